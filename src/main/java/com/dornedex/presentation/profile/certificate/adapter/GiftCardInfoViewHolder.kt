/*
 * Holds one gift card row inflated from item_gift_card_info, with an image and text views for
 * number, sum, expiration date and status. createBinding finds the five children by id in a fixed
 * order and fails on the first one missing. The adapter later fills these views, formats the date
 * with dateFormat and wires onItemClick to the row.
 */
package com.dornedex.presentation.profile.certificate.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.dornedex.R
import com.dornedex.databinding.ItemGiftCardInfoBinding
import com.dornedex.data.model.giftcard.profile.GiftCardItem
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.utils.LazyConstants
import java.text.SimpleDateFormat

class GiftCardInfoViewHolder(
    parent: ViewGroup,
    val onItemClick: (GiftCardItem.GiftCardInfo) -> Unit
) : BindingViewHolder<ItemGiftCardInfoBinding>(parent, R.layout.item_gift_card_info) {
    /**
     * Taken once per holder from LazyConstants.landingFactory; the adapter formats each card's
     * expiration date with it.
     */
    val dateFormat: SimpleDateFormat = LazyConstants.landingFactory.value

    override fun createBinding(view: View): ItemGiftCardInfoBinding {
        // Each lookup first stores its id in id, so if, say, the status view is missing, the
        // exception reports textViewGiftCardStatus and later views are not searched.
        var id = R.id.shapeableImageGiftCard
        val shapeableImageGiftCard = ViewBindings.findChildViewById(view, R.id.shapeableImageGiftCard) as ShapeableImageView?
        if (shapeableImageGiftCard != null) {
            id = R.id.textViewExpirationDate
            val textViewExpirationDate = ViewBindings.findChildViewById(view, R.id.textViewExpirationDate) as TextView?
            if (textViewExpirationDate != null) {
                id = R.id.textViewGiftCardStatus
                val textViewGiftCardStatus = ViewBindings.findChildViewById(view, R.id.textViewGiftCardStatus) as TextView?
                if (textViewGiftCardStatus != null) {
                    id = R.id.textViewGiftCardSum
                    val textViewGiftCardSum = ViewBindings.findChildViewById(view, R.id.textViewGiftCardSum) as TextView?
                    if (textViewGiftCardSum != null) {
                        id = R.id.textViewNumber
                        val textViewNumber = ViewBindings.findChildViewById(view, R.id.textViewNumber) as TextView?
                        if (textViewNumber != null) {
                            // The root must be a ConstraintLayout; any other root type fails this
                            // cast with a ClassCastException, not the missing-view error.
                            return ItemGiftCardInfoBinding(
                                view as ConstraintLayout,
                                shapeableImageGiftCard,
                                textViewExpirationDate,
                                textViewGiftCardStatus,
                                textViewGiftCardSum,
                                textViewNumber
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
