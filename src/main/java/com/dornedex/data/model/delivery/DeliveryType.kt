/*
 * Names a delivery type with a day range and its available dates.
 */
package com.dornedex.data.model.delivery

data class DeliveryType(
    val name: String,
    val fromDays: String,
    val toDays: String,
    val deliveryDates: List<DeliveryDate>
)
