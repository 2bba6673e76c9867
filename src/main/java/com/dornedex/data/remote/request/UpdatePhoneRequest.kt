/*
 * Holds a phone number under "mobile_phone" and a "code", both optional and defaulting to null.
 */
package com.dornedex.data.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePhoneRequest(
    @SerialName("mobile_phone")
    val phone: String? = null,
    @SerialName("code")
    val code: String? = null,
)
