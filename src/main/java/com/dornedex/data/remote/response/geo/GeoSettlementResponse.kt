/*
 * Holds a settlement record decoded from JSON, with every field nullable and two read from
 * snake_case keys.
 */
package com.dornedex.data.remote.response.geo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoSettlementResponse(
    val id: String?,
    val title: String?,
    @SerialName("title_with_type")
    val titleWithType: String?,
    @SerialName("title_with_full_type")
    val titleWithFullType: String?
) {
    companion object
}
