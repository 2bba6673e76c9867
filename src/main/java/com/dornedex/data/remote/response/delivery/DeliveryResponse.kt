/*
 * A decoded delivery reply: an optional message and an optional list of DeliveryInfoResponse
 * items.
 */
package com.dornedex.data.remote.response.delivery

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryResponse(
    val message: String?,
    val items: List<DeliveryInfoResponse>?
)
