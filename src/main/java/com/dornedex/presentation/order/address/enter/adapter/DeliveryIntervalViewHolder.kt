/*
 * Inflates item_delivery_interval through BindingViewHolder and binds it by hand to
 * TwoTextBinding. It looks up the subtitle view, then the title view, and fails at once if either
 * is missing, so a layout change shows up on the first row created.
 */
package com.dornedex.presentation.order.address.enter.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dornedex.R
import com.dornedex.data.model.delivery.DeliveryDate
import com.dornedex.databinding.TwoTextBinding
import com.dornedex.presentation.base.BindingViewHolder

class DeliveryIntervalViewHolder(
        parent: ViewGroup,
        val onIntervalClick: (DeliveryDate) -> Unit
) : BindingViewHolder<TwoTextBinding>(parent, R.layout.item_delivery_interval) {

    override fun createBinding(view: View): TwoTextBinding {
        // id always holds the last id looked up, so the error names the view that was missing. For
        // example, if the subtitle is found but the title is not, the message names
        // textViewDeliveryTitle.
        var id = R.id.textViewDeliverySubtitle
        val textViewDeliverySubtitle = ViewBindings.findChildViewById<TextView>(view, id)
        if (textViewDeliverySubtitle != null) {
            id = R.id.textViewDeliveryTitle
            val textViewDeliveryTitle = ViewBindings.findChildViewById<TextView>(view, id)
            if (textViewDeliveryTitle != null) {
                // The subtitle is passed before the title. The root view must be a
                // ConstraintLayout, or the cast throws ClassCastException.
                return TwoTextBinding(
                    view as ConstraintLayout,
                    textViewDeliverySubtitle,
                    textViewDeliveryTitle
                )
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
