/*
 * Product event payload of price, items, currency and add type.
 */
package com.dornedex.data.model

data class FirebaseEventProduct @JvmOverloads constructor(
    val price: Long,
    val items: List<FirebaseProduct>,
    val currency: String = "RUB",
    val addType: String = "order"
) {
    /**
     * Zero price and no items; other fields take their defaults.
     */
    constructor(): this(0L, emptyList())
}
