/*
 * Decodes a session update JSON body into two upgrade flags and an access token, each of which may
 * be null.
 */
package com.dornedex.data.remote.response.session

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionUpdateResponse(
    @SerialName("upgrade_recommended")
    val upgradeRecommended: Boolean?,
    @SerialName("upgrade_required")
    val upgradeRequired: Boolean?,
    @SerialName("access_token")
    val accessToken: String?,
)
