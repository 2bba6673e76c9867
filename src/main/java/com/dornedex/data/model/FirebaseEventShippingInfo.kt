/*
 * Shipping-info event payload of order price, shipping tier and items, with an empty coupon and
 * fixed currency.
 */
package com.dornedex.data.model

data class FirebaseEventShippingInfo(
    val orderPrice: Long,
    val shippingTier: String,
    val items: List<FirebaseProduct>,
) {
    /**
     * Outside the constructor, so data-class equals ignores these; hashCode and toString include
     * them by hand.
     */
    val coupon = ""
    val currency = "RUB"

    // The fixed coupon and currency take part in hashCode and toString
    override fun hashCode(): Int {
        var result = coupon.hashCode()
        result = 31 * result + orderPrice.hashCode()
        result = 31 * result + shippingTier.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "FirebaseEventShippingInfo(coupon=$coupon, orderPrice=$orderPrice, shippingTier=$shippingTier, " +
            "items=$items, currency=$currency)"
    }
}
