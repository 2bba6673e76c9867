/*
 * Decodes a JSON QR record holding the user id, the link and the "key" field as qrHash.
 */
package com.dornedex.data.remote.response.qr

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QrCodeResponse(
    @SerialName("user_id")  val userId: String?,
    @SerialName("qr_link") val qrLink: String?,
    @SerialName("key") val qrHash: String?,
)
