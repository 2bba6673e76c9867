package com.dornedex.data.model.order

/** The outcome an order-info screen shows after checkout or a gift card purchase. */
enum class OrderPaymentStatusType {
    GIFT_CARD_SUCCESS,
    GIFT_CARD_PENDING_PAYMENT,
    ORDER_SUCCESS,
    ORDER_FAIL,
    ORDER_PENDING,
    PAYMENT_PROCESSING,
    ORDER_FAIL_IN_FINGERTIPS
}
