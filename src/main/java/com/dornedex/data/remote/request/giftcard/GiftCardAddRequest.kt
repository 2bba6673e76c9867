/*
 * Serializable request body that sends one certificate number under the JSON key
 * certificate_number.
 */
package com.dornedex.data.remote.request.giftcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardAddRequest(
    @SerialName("certificate_number") val certificateNumber: String
)
