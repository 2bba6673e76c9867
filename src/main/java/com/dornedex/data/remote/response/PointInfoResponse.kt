/*
 * Decodes a point's details from JSON with kotlinx.serialization; every field is nullable, and
 * toPointInfo replaces the nulls.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PointInfoResponse(
    val id: String?,
    val address: String?,
    val title: String?,
    @SerialName("delivery_period") val deliveryPeriod: String?,
    @SerialName("work_time") val workTime: String?,
    val phone: String?,
    @SerialName("paid_type") val paidType: String?,
    @SerialName("trip_description") val tripDescription: String?,
)
