/*
 * Decodes the settings payload with kotlinx.serialization into four sections, each allowed to be
 * null.
 */
package com.dornedex.data.remote.response.settings

import com.dornedex.data.remote.response.settings.contact.SettingContactResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingsResponse(
    val contacts: SettingContactResponse?,
    @SerialName("categories")
    val categoriesResponse: SettingCategoriesResponse?,
    val faq: SettingFaqResponse?,
    val home: SettingHomeResponse?,
)
