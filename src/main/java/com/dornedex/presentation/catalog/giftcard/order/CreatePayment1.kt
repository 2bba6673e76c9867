/*
 * Calls confirmOrder with the given id plus the view model's getOrderId().
 */
package com.dornedex.presentation.catalog.giftcard.order

internal suspend fun GiftCardBuyViewModel.createPayment1(orderId: String) =
    paymentRepository.confirmOrder(orderId, this@createPayment1.getOrderId())
