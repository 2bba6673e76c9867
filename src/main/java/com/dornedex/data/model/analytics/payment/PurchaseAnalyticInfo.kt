/*
 * Bundles the order and cart ids, delivery cost, promocode, price, payment, shipping type and
 * flags, and item details for a purchase analytics event. Currency, affiliation and tax have
 * defaults, and tax is zero unless set.
 */
package com.dornedex.data.model.analytics.payment

import com.dornedex.data.model.analytics.product.ProductFullInfoAnalytic
import com.dornedex.data.model.payment.Payment

data class PurchaseAnalyticInfo(
        val orderId: String,
        val cartId: String,
        val deliveryCost: Long,
        val promocode: String,
        val orderPrice: Long,
        val paymentInfo: Payment,
        val shippingType: String,
        val isPreorder: Boolean,
        val isOfflineShipment: Boolean,
        val isCertificateApply: Boolean,
        val items: List<ProductFullInfoAnalytic>,
        val currency: String = "RUB",
        val affiliation: String = "android-examplestore",
        val tax: Long = 0L
)
