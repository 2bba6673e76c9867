/*
 * Groups promocode, order price, item details and payment data for a payment analytics event, with
 * currency defaulting to RUB.
 */
package com.dornedex.data.model.analytics.payment

import com.dornedex.data.model.analytics.product.ProductFullInfoAnalytic
import com.dornedex.data.model.payment.Payment

data class PaymentAnalyticInfo(
        val promocode: String,
        val orderPrice: Long,
        val items: List<ProductFullInfoAnalytic>,
        val paymentInfo: Payment,
        val currency: String = "RUB"
)
