/*
 * Decodes a JSON body whose single device_session_token key holds a token string that may be null.
 */
package com.dornedex.data.remote.response.session

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceSessionTokenResponse(
    @SerialName("device_session_token")
    val deviceSessionToken: String?
)
