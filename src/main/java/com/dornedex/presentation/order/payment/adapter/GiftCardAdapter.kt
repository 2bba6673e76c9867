/*
 * Shows the gift cards for payment, diffed by ItemDiffCallback, and fills each row's number,
 * amount and expiration date from string resources. Every holder shares the one
 * PaymentGiftCardCallback, so a tap on any card goes back through it. A rebind carrying the
 * selection payload refreshes only the checkbox and click handler and leaves the text untouched.
 */
package com.dornedex.presentation.order.payment.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.giftcard.profile.GiftCardProfileInfo
import com.dornedex.databinding.GiftCardItemBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.formatPrice
import com.dornedex.presentation.order.payment.PaymentGiftCardCallback
import java.text.SimpleDateFormat

class GiftCardAdapter(
	private val itemSelectListener: PaymentGiftCardCallback,
) : ListAdapter<GiftCardProfileInfo, GiftCardViewHolder>(ItemDiffCallback()) {

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): GiftCardViewHolder {
		return GiftCardViewHolder(parent, itemSelectListener)
	}

	override fun onBindViewHolder(
		holder: GiftCardViewHolder,
		position: Int,
	) {
		with(currentList[position]) {
			with(holder.binding as GiftCardItemBinding) {
				textViewGiftCardNumber.text = holder.context.getString(R.string.gift_card_number, number)
				// toLong drops any fractional part before formatting, so only whole units are
				// shown.
				textViewGiftCardSum.text = holder.context.getString(R.string.price_rub, currentAmount.toLong().formatPrice())
				textViewExpirationDate.text = holder.context.getString(
					R.string.gift_card_expiration_date,
					(holder.dateFormat as SimpleDateFormat).format(expirationDate)
				)
			}
			holder.bindItem(this)
		}
	}

	override fun onBindViewHolder(
		holder: GiftCardViewHolder,
		position: Int,
		payloads: MutableList<Any?>,
	) {
		val payload = payloads.firstOrNull()
		// A position past the current list ends the bind without touching the holder.
		val item = currentList.getOrNull(position) ?: return
		if (payload == "selected_payload") {
			holder.bindItem(item)
			return
		}
		// Any other payload, or none, falls through to a full bind.
		super.onBindViewHolder(holder, position, payloads)
	}
}
