/*
 * Reacts to the points switch on the payment screen by showing or hiding the points controls and
 * updating the view model's gift card list.
 */
package com.dornedex.presentation.order.payment

import android.view.View
import android.widget.CompoundButton
import com.dornedex.databinding.FragmentPaymentBinding

class PaymentPointsToggleListener(
    private val binding: FragmentPaymentBinding,
    private val fragment: PaymentFragment
) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.run {
            groupPoints.visibility = if (isChecked) View.VISIBLE else View.GONE
            // When the switch is on, it passes maxPoints, or 0 if that is null; when off, it
            // always passes 0.
            fragment.viewModel.updateGiftCardList(if (isChecked) fragment.maxPoints?.toLong() ?: 0L else 0L)
            if (!isChecked) {
                pointsProgress.progress = pointsProgress.max
            }
            pointsAmount.text = pointsProgress.max.toString()
        }
    }
}
