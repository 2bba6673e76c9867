/*
 * Logs a refund analytics event for the current order, and does nothing when there is no current
 * order.
 */
package com.dornedex.presentation.profile.orders.list.order

import com.dornedex.data.model.FirebaseEventRefund
import com.dornedex.data.model.product.ProductItem.ProductItemUtils.toAnalyticsInfo
import com.dornedex.extensions.digitsToLong

internal suspend fun OrderViewModel.refundEventAnalyticBody() {
    val currentOrder = getCurrentOrder() ?: return
    // Delivery cost and total payable go through digitsToLong and are logged as zero when it
    // returns null; the currency is always rubles.
    firebaseAnalyticsManager.logOrderInfo(
        FirebaseEventRefund(
            items = currentOrder._items.mapTo(ArrayList()) { it.toAnalyticsInfo() },
            transactionId = currentOrder.id.toString(),
            shippingPrice = currentOrder.summary.deliveryCost.digitsToLong() ?: 0,
            orderPrice = currentOrder.summary.totalPayable.digitsToLong() ?: 0,
            currency = "RUB",
        ),
    )
}
