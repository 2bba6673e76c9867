/*
 * Decodes a reply that holds only an error message and a numeric error code, either of which may
 * be null.
 */
package com.dornedex.data.remote.response.giftcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardPingResponse(
    @SerialName("error_text") val errorText: String?,
    @SerialName("error_code") val errorCode: Int?,
)
