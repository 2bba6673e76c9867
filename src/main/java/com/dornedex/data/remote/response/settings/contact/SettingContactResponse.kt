/*
 * Holds the contacts section of settings: a title, a subtitle, a phone list and a messenger list,
 * all nullable.
 */
package com.dornedex.data.remote.response.settings.contact

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingContactResponse(
    val title: String?,
    val subtitle: String?,
    val phones: List<SettingPhoneResponse>?,
    @SerialName("messengers")
    val messenger: List<SettingMessengerResponse>?,
)
