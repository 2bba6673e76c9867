/*
 * Pairs a message string with a list of delivery info entries.
 */
package com.dornedex.data.model.delivery

data class Delivery(
    val message: String,
    val items: List<DeliveryInfo>
)
