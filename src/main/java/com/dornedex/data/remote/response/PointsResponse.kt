/*
 * Decodes the items array into BoxberryPointResponse elements; the list may be null.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PointsResponse(
    @SerialName(value = "items") val items: List<BoxberryPointResponse>?,
)
