/*
 * Wraps one delivery type code, which is written to JSON under the key delivery_type_code.
 */
package com.dornedex.data.remote.request.delivery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryIntervalsRequest(
    @SerialName("delivery_type_code") val deliveryTypeCode: String,
)
