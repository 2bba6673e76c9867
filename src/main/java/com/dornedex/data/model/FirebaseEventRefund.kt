/*
 * Refund event payload of transaction id, shipping and order prices, items and currency, with
 * constant coupon, affiliation and tax.
 */
package com.dornedex.data.model

data class FirebaseEventRefund(
    val transactionId: String,
    val shippingPrice: Long,
    val orderPrice: Long,
    val items: ArrayList<*>,
    val currency: String,
) {
    /**
     * These body properties are left out of data-class equals, copy and componentN, but added to
     * hashCode and toString by hand; as constants they are equal across all instances.
     */
    val coupon = ""
    val affiliation = "android-examplestore"
    val tax = 0L

    // The fixed coupon, affiliation and tax take part in hashCode and toString
    override fun hashCode(): Int {
        var result = transactionId.hashCode()
        result = 31 * result + shippingPrice.hashCode()
        result = 31 * result + coupon.hashCode()
        result = 31 * result + orderPrice.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + affiliation.hashCode()
        result = 31 * result + tax.hashCode()
        return result
    }

    override fun toString(): String {
        return "FirebaseEventRefund(transactionId=$transactionId, shippingPrice=$shippingPrice, coupon=$coupon, " +
            "orderPrice=$orderPrice, items=$items, currency=$currency, affiliation=$affiliation, tax=$tax)"
    }
}
