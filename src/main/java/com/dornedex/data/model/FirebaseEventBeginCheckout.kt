/*
 * Begin-checkout event payload of coupon, order price, items and checkout type, with a fixed
 * currency.
 */
package com.dornedex.data.model

data class FirebaseEventBeginCheckout(
    val coupon: String,
    val orderPrice: Long,
    val items: ArrayList<*>,
    val checkoutType: String = "order"
) {
    /**
     * Body property, so data-class equals and copy skip it; hashCode and toString add it by hand.
     */
    val currency = "RUB"

    // The fixed currency takes part in hashCode and toString
    override fun hashCode(): Int {
        var result = coupon.hashCode()
        result = 31 * result + orderPrice.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + checkoutType.hashCode()
        return result
    }

    override fun toString(): String {
        return "FirebaseEventBeginCheckout(coupon=$coupon, orderPrice=$orderPrice, items=$items, " +
            "currency=$currency, checkoutType=$checkoutType)"
    }
}
