/*
 * Lists the payment types. Each row shows a title, a hint, a selection checkbox and, for some
 * types, a four-part payment schedule. A click on a row hands its PaymentType to onItemClick. The
 * schedule block appears only when the type is selected, its slug is DOLYAME or PODELI, and
 * payParts holds at least four entries.
 */
package com.dornedex.presentation.order.payment.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.databinding.DolyameOptionsBinding
import com.dornedex.extensions.ItemDiffCallback

class PaymentTypeAdapter(
	private val onItemClick: (PaymentType) -> Unit
) : ListAdapter<PaymentType, PaymentTypeViewHolder>(ItemDiffCallback()) {

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): PaymentTypeViewHolder {
		return PaymentTypeViewHolder(parent, onItemClick)
	}

	override fun onBindViewHolder(
		holder: PaymentTypeViewHolder,
		position: Int,
	) {
		val type = currentList[position]
		with(holder.binding as DolyameOptionsBinding) {

			textViewPaymentType.text = type.title

			val payParts = type.payParts
			checkboxSelector.isChecked = type.isSelected

			textViewPaymentHint.text = type.text
			// A blank hint hides the hint view instead of leaving an empty line.
			textViewPaymentHint.isVisible = type.text.isNotBlank()

			root.setOnClickListener {
				onItemClick(type)
			}

			//Отображаем или скрываем части оплаты
			val isVisibleParts = listOf(
				payParts.size >= 4,
				type.isSelected,
				type.slug == PaymentSlug.DOLYAME || type.slug == PaymentSlug.PODELI,
			).all { it == true }

			linearLayoutPartsPay.isVisible = isVisibleParts

			// With fewer than four parts the method returns before indexing. The charge views keep
			// their old content, but the visibility set above has already hidden them.
			if (payParts.size < 4) {
				return
			}
			// Only the first four parts are shown; with six parts, the last two are ignored.
			val part1 = payParts[0]
			val part2 = payParts[1]
			val part3 = payParts[2]
			val part4 = payParts[3]

			viewPartPayChargeFirst.setTitleAndBody(part1.date, part1.sum)
			viewPartPayChargeSecond.setTitleAndBody(part2.date, part2.sum)
			viewPartPayChargeThird.setTitleAndBody(part3.date, part3.sum)
			viewPartPayChargeFourth.setTitleAndBody(part4.date, part4.sum)
		}
	}
}
