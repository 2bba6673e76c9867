/*
 * Decoded JSON reply carrying refresh and access tokens plus two upgrade flags, with snake_case
 * keys mapped to camelCase properties; every field is nullable.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenerateTokenResponse(
    @SerialName("upgrade_required") val upgradeRequired: Boolean?,
    @SerialName("upgrade_recommended") val upgradeRecommended: Boolean?,
    @SerialName("refresh_token") val refreshToken: String?,
    @SerialName("access_token") val accessToken: String?
)
