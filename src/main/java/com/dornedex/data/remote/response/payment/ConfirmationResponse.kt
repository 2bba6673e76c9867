/*
 * Decoded payment confirmation holding a type string plus return and confirmation URLs, all
 * nullable.
 */
package com.dornedex.data.remote.response.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationResponse(
    val type: String?,
    @SerialName("return_url") val returnUrl: String?,
    @SerialName("confirmation_url") val confirmationUrl: String?
)
