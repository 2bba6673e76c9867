/*
 * Holds one delivery option row inflated from item_delivery_type. It keeps the two callbacks the
 * adapter passes in, so that click listeners bound later can reach them through the holder.
 * createBinding looks up each required child view and builds the typed binding only when all five
 * are found. The selection callback takes the item and a position. The conditions callback takes
 * only the item and is called from DeliveryTypeClickDispatcher.
 */
package com.dornedex.presentation.order.deliverytype.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornedex.R
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.databinding.DeliveryTypeItemBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.order.deliverytype.DeliveryInfoSelectedHandler

class DeliveryInfoViewHolder(
    parent: ViewGroup,
    click: DeliveryInfoSelectedHandler,
    onConditionsClick: (DeliveryInfo) -> Unit
) :
    BindingViewHolder<DeliveryTypeItemBinding>(parent, R.layout.item_delivery_type) {

    /**
     * click is assigned straight to this property in init, so DeliveryInfoSelectedHandler has to
     * be assignable to this function type.
     */
    val onItemSelected: (deliveryInfo: DeliveryInfo, pos: Int) -> Unit

    val onConditionsClick: (deliveryInfo: DeliveryInfo) -> Unit

    init {
        this.onItemSelected = click
        this.onConditionsClick = onConditionsClick
    }

    // Looks up the item's views; fails with the id of the first one missing.
    override fun createBinding(view: View): DeliveryTypeItemBinding {
        // The lookups run in a fixed order: imageViewEllipse, textViewConditions,
        // textViewDeliveryTerm, textViewDescription, textViewTitle. id is moved forward before
        // each lookup. For example, if the first three views are found and textViewDescription is
        // missing, the error names textViewDescription.
        var id = R.id.imageViewEllipse
        val imageViewEllipse = ViewBindings.findChildViewById(view, R.id.imageViewEllipse) as ImageView?
        if (imageViewEllipse != null) {
            id = R.id.textViewConditions
            val textViewConditions = ViewBindings.findChildViewById(view, R.id.textViewConditions) as TextView?
            if (textViewConditions != null) {
                id = R.id.textViewDeliveryTerm
                val textViewDeliveryTerm = ViewBindings.findChildViewById(view, R.id.textViewDeliveryTerm) as TextView?
                if (textViewDeliveryTerm != null) {
                    id = R.id.textViewDescription
                    val textViewDescription = ViewBindings.findChildViewById(view, R.id.textViewDescription) as TextView?
                    if (textViewDescription != null) {
                        id = R.id.textViewTitle
                        val textViewTitle = ViewBindings.findChildViewById(view, R.id.textViewTitle) as TextView?
                        if (textViewTitle != null) {
                            // The root is cast to ConstraintLayout without a check, so a layout
                            // with a different root type fails here with a ClassCastException.
                            return DeliveryTypeItemBinding(
                                view as ConstraintLayout,
                                imageViewEllipse,
                                textViewConditions,
                                textViewDeliveryTerm,
                                textViewDescription,
                                textViewTitle
                            )
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, which makes the message easier
        // to trace than a raw integer id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
