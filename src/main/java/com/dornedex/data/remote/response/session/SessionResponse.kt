/*
 * Decodes a session JSON body into upgrade flags, refresh and session tokens, and device and user
 * ids.
 */
package com.dornedex.data.remote.response.session

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field accepts JSON null, so callers must null-check every value before use.
 */
@Serializable
data class SessionResponse(
    @SerialName("upgrade_required")
    val upgradeRequired: Boolean?,
    @SerialName("upgrade_recommended")
    val upgradeRecommended: Boolean?,
    @SerialName("refresh_token")
    val refreshToken: String?,
    @SerialName("session_token")
    val sessionToken: String?,
    @SerialName("device_id")
    val deviceId: String?,
    @SerialName("user_id")
    val userId: String?,
)
