/*
 * Holds one gift card row. It builds its view binding by hand from item_gift_card_cart and keeps
 * the date formatter that GiftCardAdapter uses for the expiration text. The adapter fills the text
 * fields itself and then calls bindItem. bindItem is also the only step run for a selection
 * payload, so selection changes never redraw the text.
 */
package com.dornedex.presentation.order.payment.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.checkbox.MaterialCheckBox
import com.dornedex.R
import com.dornedex.utils.LazyConstants
import java.text.SimpleDateFormat
import com.dornedex.data.model.giftcard.profile.GiftCardProfileInfo
import com.dornedex.databinding.GiftCardItemBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.order.payment.PaymentGiftCardCallback

class GiftCardViewHolder(
	parent: ViewGroup,
	onSelectedItem: PaymentGiftCardCallback,
) : BindingViewHolder<GiftCardItemBinding>(parent, R.layout.item_gift_card_cart) {

	/**
	 * Invoking this runs PaymentGiftCardCallback.invoke, so a click only reaches the view model
	 * when the callback was built with type 0. With any other type, the clicked card would be cast
	 * to the list state and fail.
	 */
	val onItemClick: (GiftCardProfileInfo) -> Unit = onSelectedItem

	/**
	 * Read once, when the holder is constructed.
	 */
	val dateFormat: SimpleDateFormat = LazyConstants.landingFactory.value

	// Looks up every child view; the id of the first missing one goes into the exception.
	override fun createBinding(view: View): GiftCardItemBinding {
		// missingId is advanced before each lookup, so when a lookup returns null it already names
		// that view and none of the later lookups run.
		var missingId = R.id.checkbox
		val checkbox = ViewBindings.findChildViewById(view, R.id.checkbox) as MaterialCheckBox?
		if (checkbox != null) {
			missingId = R.id.textViewExpirationDate
			val textViewExpirationDate = ViewBindings.findChildViewById(view, R.id.textViewExpirationDate) as TextView?
			if (textViewExpirationDate != null) {
				missingId = R.id.textViewGiftCardNumber
				val textViewGiftCardNumber = ViewBindings.findChildViewById(view, R.id.textViewGiftCardNumber) as TextView?
				if (textViewGiftCardNumber != null) {
					missingId = R.id.textViewGiftCardSum
					val textViewGiftCardSum = ViewBindings.findChildViewById(view, R.id.textViewGiftCardSum) as TextView?
					if (textViewGiftCardSum != null) {
						return GiftCardItemBinding(
							view as ConstraintLayout,
							checkbox,
							textViewExpirationDate,
							textViewGiftCardNumber,
							textViewGiftCardSum
						)
					}
				}
			}
		}
		// getResourceName turns the numeric id into its full resource name for the message.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	fun bindItem(item: GiftCardProfileInfo) {
		with(binding as GiftCardItemBinding) {
			checkbox.isChecked = item.isSelected
			root.isSelected = item.isSelected
			// The listener is replaced on every bind, so a recycled row reports the item it was
			// last bound to rather than an earlier one.
			root.setOnClickListener { onItemClick.invoke(item) }
		}
	}
}
