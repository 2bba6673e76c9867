/*
 * Holds one row with an add button and a caption, inflated from item_gift_card_add, and builds its
 * binding by looking both views up by id. The click callback is kept as a field, and the adapter
 * attaches it to the button when binding.
 */
package com.dornedex.presentation.profile.certificate.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.dornedex.R
import com.dornedex.databinding.ConstraintButtonTextBinding
import com.dornedex.presentation.base.BindingViewHolder

class GiftCardAddViewHolder(
    parent: ViewGroup,
    val onAddClick: () -> Unit
) : BindingViewHolder<ConstraintButtonTextBinding>(parent, R.layout.item_gift_card_add) {

    override fun createBinding(view: View): ConstraintButtonTextBinding {
        // id always holds the view being looked up, so the thrown message names the first one
        // missing, for example textViewAdd when only the button exists.
        var id = R.id.buttonAdd
        val buttonAdd = ViewBindings.findChildViewById(view, R.id.buttonAdd) as MaterialButton?
        if (buttonAdd != null) {
            id = R.id.textViewAdd
            val textViewAdd = ViewBindings.findChildViewById(view, R.id.textViewAdd) as TextView?
            if (textViewAdd != null) {
                return ConstraintButtonTextBinding(view as ConstraintLayout, buttonAdd, textViewAdd)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
