/*
 * Describes one delivery type decoded from JSON: a name, a from_days to to_days range and a
 * nullable list of DeliveryDateResponse entries.
 */
package com.dornedex.data.remote.response.delivery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryTypeResponse(
    val name: String?,
    @SerialName("from_days")
    val fromDays: Int?,
    @SerialName("to_days")
    val toDays: Int?,
    @SerialName("delivery_dates")
    val deliveryDates: List<DeliveryDateResponse>?
)
