package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ответ на отправку проверочного кода
 */
@Serializable
data class SendCodeResponse(
    @SerialName("upgrade_required") val upgradeRequired: Boolean?,
    @SerialName("upgrade_recommended") val upgradeRecommended: Boolean?,
    @SerialName("access_token") val accessToken: String?,
)
