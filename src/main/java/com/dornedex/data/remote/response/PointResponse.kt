/*
 * Holds one point decoded from JSON by kotlinx.serialization, with each JSON key bound to a
 * property through @SerialName.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a JSON null in any key decodes without failing; the worktime key
 * fills workTime.
 */
@Serializable
data class PointResponse(
    @SerialName(value = "id") val id: Int?,
    @SerialName(value = "tk") val tk: Int?,
    @SerialName(value = "title") val title: String?,
    @SerialName(value = "description") val description: String?,
    @SerialName(value = "worktime") val workTime: String?,
    @SerialName(value = "latitude") val latitude: Double?,
    @SerialName(value = "longitude") val longitude: Double?,
)
