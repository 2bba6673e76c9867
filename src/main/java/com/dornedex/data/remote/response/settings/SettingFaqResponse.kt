/*
 * Deserializes an FAQ settings payload with nullable categories and a themes object read from the
 * "themes" key.
 */
package com.dornedex.data.remote.response.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingFaqResponse(
    val categories: SettingFaqCategoriesResponse?,
    @SerialName("themes") val themesResponse: SettingThemesResponse?
)
