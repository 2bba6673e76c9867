/*
 * Binds a two-text landing row from item_landing_text, requiring textViewDescription and
 * textViewSubheader and throwing NullPointerException that names whichever is missing first.
 */
package com.dornedex.presentation.landing.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornedex.R
import com.dornedex.databinding.TwoTextRowBinding
import com.dornedex.presentation.base.BindingViewHolder

class TextViewHolder(
    parent: ViewGroup,
    val onLinkClick: (link: String) -> Unit,
) : BindingViewHolder<TwoTextRowBinding>(parent, R.layout.item_landing_text) {

    override fun createBinding(view: View): TwoTextRowBinding {
        // id is advanced before each lookup; if the description exists but the subheader does not,
        // the message names textViewSubheader. The root must be a ConstraintLayout, or the cast
        // throws.
        var id = R.id.textViewDescription
        val textViewDescription = ViewBindings.findChildViewById<View>(itemView, R.id.textViewDescription) as TextView?
        if (textViewDescription != null) {
            id = R.id.textViewSubheader
            val textViewSubheader = ViewBindings.findChildViewById<View>(itemView, R.id.textViewSubheader) as TextView?
            if (textViewSubheader != null) {
                return TwoTextRowBinding(itemView as ConstraintLayout, textViewDescription, textViewSubheader)
            }
        }
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
