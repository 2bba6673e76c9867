/*
 * Acts as the adapter's callback and keeps orderRating.reasons in step with each reason's
 * isSelected flag, adding the reason's id or removing it.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder

import com.dornedex.data.model.RateReason

internal class ReasonSelectionFunction(private val receiver: RateOrderViewModel) : (RateReason) -> Unit {
    override fun invoke(reason: RateReason) {
        with(receiver) {
            if (reason.isSelected) {
                orderRating.reasons.add(reason.id)
            } else {
                orderRating.reasons.remove(reason.id)
            }
        }
    }
}
