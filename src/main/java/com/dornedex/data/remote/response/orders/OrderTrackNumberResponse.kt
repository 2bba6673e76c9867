/*
 * Decodes an order's tracking number and tracking URL from JSON, and both may be null.
 */
package com.dornedex.data.remote.response.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key track_number maps to trackNumber, while url keeps its property name.
 */
@Serializable
data class OrderTrackNumberResponse(
    @SerialName("track_number") val trackNumber: String?,
    val url: String?
)
