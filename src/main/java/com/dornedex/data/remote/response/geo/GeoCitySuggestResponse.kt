/*
 * Holds one city suggestion decoded from JSON, with every field nullable.
 */
package com.dornedex.data.remote.response.geo

import kotlinx.serialization.Serializable

@Serializable
data class GeoCitySuggestResponse(
    val id: String?,
    val subtitle: String?,
    val suggest: String?,
    val title: String?,
)
