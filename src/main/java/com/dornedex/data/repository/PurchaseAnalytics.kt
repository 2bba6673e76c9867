/*
 * Builds purchase and payment analytics from order data and sends them to Firebase, AppsFlyer and
 * AppMetrica. trackPaymentInfo works out an order type label and a payment type label. It then
 * logs a Firebase purchase with the item bundle, an AppsFlyer purchase with per-item lists, an
 * AppMetrica purchase event, and an AppMetrica e-commerce order. trackPaymentStatus reuses the
 * same payment type rule for Firebase's add_payment_info. No state is kept between calls.
 */
package com.dornedex.data.repository

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import android.app.Application
import com.dornedex.data.model.analytics.payment.PaymentAnalyticInfo
import com.dornedex.data.model.analytics.payment.PurchaseAnalyticInfo
import com.dornedex.data.model.analytics.product.ProductFullInfoAnalytic
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.domain.repository.analytics.PaymentAnalytics

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceOrder
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct

class PurchaseAnalytics(
    private val context: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appsFlyerLib: AppsFlyerLib,
): PaymentAnalytics {
    override fun trackPaymentInfo(paymentInfo: PurchaseAnalyticInfo) {

        // Certificate orders keep their base type and get a certificate suffix
        val orderType = paymentInfo.run {
            // Preorder takes priority over offline shipment. Examples: certificate with preorder
            // gives "preorder;order-by-certificate", a certificate alone gives
            // "order;order-by-certificate", and offline shipment without a certificate gives
            // "cnclight".
            var value = "order"
            if (isCertificateApply) {
                if (isPreorder) {
                    value = "preorder"
                } else if (isOfflineShipment) {
                    value = "cnclight"
                }
                value += ";order-by-certificate"
            } else if (isPreorder) {
                value = "preorder"
            } else if (isOfflineShipment) {
                value = "cnclight"
            }
           value
        }

        val paymentType = paymentInfo.run {
            val paymentSlug = paymentInfo.paymentInfo.typeName

            // The two instalment services are reported by their enum name, and every other method
            // by its display title.
            if (paymentSlug == PaymentSlug.PODELI || paymentSlug == PaymentSlug.DOLYAME) {
                paymentSlug.name
            } else {
                paymentInfo.paymentInfo.typeTitle
            }
        }

        firebaseAnalytics.logEvent("purchase", ParametersBuilder().apply {
            param("transaction_id", paymentInfo.orderId)
            param("affiliation", paymentInfo.affiliation)
            // The shipping key is added only when a delivery cost is known, and tax is always sent
            // as 0.
            paymentInfo.deliveryCost?.let { param("shipping", it) }
            param("tax", 0L)
            param("coupon", paymentInfo.promocode)
            param("currency", paymentInfo.currency)
            param("value", paymentInfo.orderPrice)
            param("purchase_payment_type", paymentType)
            param("purchase_shipping_type", paymentInfo.shippingType)
            param("order_type", orderType)

            val items = paymentInfo.items

            // The mapper turns the item list into a function, which is applied to this same
            // builder, so the item parameters land in the purchase bundle.
            with(ProductFullInfoAnalytic.ProductFullInfoMapper) { items.toItemsBundle() }.invoke(this)
        }.bundle)

        appsFlyerLib.logEvent(
            context,
            "af_purchase",
            mapOf(
                "af_quantity" to paymentInfo.items.map { it.quantity },
                "af_currency" to paymentInfo.currency,
                "af_price" to paymentInfo.items.map { it.discountPrice },
                "af_order_id" to paymentInfo.orderId,
                "af_content_id" to paymentInfo.items.map { it.article },
                "af_content_type" to "product",
                "af_revenue" to paymentInfo.orderPrice,
                "preorder" to paymentInfo.isPreorder,
                "item_type" to paymentInfo.items.map { it.affiliation }.toTypedArray(),
                "dolyame" to (paymentInfo.paymentInfo.typeName == PaymentSlug.DOLYAME),
                "podeli" to (paymentInfo.paymentInfo.typeName == PaymentSlug.PODELI),
                "order-by-certificate" to paymentInfo.isCertificateApply
            )
        )

        // AppMetrica's plain purchase event carries only the payment and shipping labels, and the
        // amounts go through the e-commerce event below.
        AppMetrica.reportEvent("purchase",   mapOf(
            "purchase_payment_type" to paymentType,
            "purchase_shipping_type" to paymentInfo.shippingType
        ))

        //YANDEX ECOMMERCE
        // Amounts are given in "RUB" whatever paymentInfo.currency holds. Each cart item carries
        // its own quantity.
        val ecommProducts = paymentInfo.items.map {
            val product = ECommerceProduct(it.article)
            product.setActualPrice(ECommercePrice(ECommerceAmount(it.discountPrice.toDouble(), "RUB")))
            product.setName(it.itemName)
            // The cart item's price is the line total, unit discountPrice times quantity, e.g.
            // 1500 × 2 gives 3000.0.
            ECommerceCartItem(product, ECommercePrice(ECommerceAmount(it.discountPrice.toDouble() * it.quantity.toDouble(), "RUB")), it.quantity)
        }
        // The e-commerce order is keyed by cartId, not orderId.
        val event = ECommerceOrder(paymentInfo.cartId, ecommProducts).run {
            ECommerceEvent.purchaseEvent(this)
        }
        AppMetrica.reportECommerce(event)
    }
    override fun trackPaymentStatus(paymentInfo: PaymentAnalyticInfo) {
        // Uses the same rule as trackPaymentInfo: PODELI or DOLYAME gives the enum name, anything
        // else gives typeTitle.
        val paymentType = paymentInfo.run {
            val paymentSlug = paymentInfo.paymentInfo.typeName

            if (paymentSlug == PaymentSlug.PODELI || paymentSlug == PaymentSlug.DOLYAME) {
                paymentSlug.name
            } else {
                paymentInfo.paymentInfo.typeTitle
            }
        }
        // Payment status goes to Firebase only, with coupon, currency, value, payment type and the
        // item bundle.
        firebaseAnalytics.logEvent("add_payment_info", ParametersBuilder().apply {
                param("coupon", paymentInfo.promocode)
                param("currency", paymentInfo.currency)
                param("value", paymentInfo.orderPrice)
                param("payment_type", paymentType)
                val items = paymentInfo.items
                with(ProductFullInfoAnalytic.ProductFullInfoMapper) { items.toItemsBundle() }.invoke(this)
            }.bundle)
    }
    override fun trackPaymentId(orderId: String) {
        appsFlyerLib.logEvent(context,
            "af_spent_credits",
            mapOf(
                "af_quantity" to orderId
            )
        )
    }
}
