/*
 * Fetches the gift card list for the given order id.
 */
package com.dornedex.presentation.profile.orders.list.order

internal suspend fun OrderViewModel.refreshOrderForPaymentBody(orderId: Long): Any {
    return orderRepository.getGiftCardList(orderId)
}
