/*
 * Reads three nullable integers from JSON, mapping new_id and coming_soon_id to camel-case
 * properties.
 */
package com.dornedex.data.remote.response.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingCategoriesResponse(
    @SerialName("new_id")
    val newId: Int?,

    @SerialName("coming_soon_id")
    val comingSoonId: Int?,

    val lifetime: Int?
)
