/*
 * Holds one delivery interval decoded from JSON by kotlinx.serialization, with the @SerialName
 * keys mapped to camelCase properties.
 */
package com.dornedex.data.remote.response.delivery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so callers must handle null for each value.
 */
@Serializable
data class DeliveryIntervalResponse(
    val title: String?,
    @SerialName("time_from")
    val timeFrom: String?,
    @SerialName("time_to")
    val timeTo: String?,
    val code: String?,
    @SerialName("internal_time_from")
    val internalTimeFrom: String?,
    @SerialName("internal_time_to")
    val internalTimeTo: String?
)
