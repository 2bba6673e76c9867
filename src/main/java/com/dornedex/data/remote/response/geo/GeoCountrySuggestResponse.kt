/*
 * Holds one country suggestion decoded with kotlinx.serialization; every field is nullable so an
 * explicit JSON null decodes, and iso reads the iso_code key.
 */
package com.dornedex.data.remote.response.geo

import com.dornedex.data.remote.response.phone.PhoneMaskResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoCountrySuggestResponse(
    val id: String?,
    @SerialName("iso_code")
    val iso: String?,
    val phone: PhoneMaskResponse?,
    val subtitle: String?,
    val suggest: String?,
    val title: String?
)
