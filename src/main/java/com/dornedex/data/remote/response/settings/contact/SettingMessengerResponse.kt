/*
 * Describes one messenger contact; its type decodes straight into the SettingContactType model,
 * beside title and link.
 */
package com.dornedex.data.remote.response.settings.contact

import com.dornedex.data.model.settings.contact.SettingContactType
import kotlinx.serialization.Serializable

@Serializable
data class SettingMessengerResponse(
    val type: SettingContactType?,
    val title: String?,
    val link: String?,
)
