/*
 * Groups reasons under a shared title, and both the title and the reason list accept a JSON null.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReasonGroupResponse(
    @SerialName("title") val title: String?,
    @SerialName("items") val items: List<ReasonResponse>?,
)
