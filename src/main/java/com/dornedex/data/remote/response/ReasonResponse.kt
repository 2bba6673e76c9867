/*
 * One reason entry from the server, with a display title, a numeric code and a description, all
 * nullable.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReasonResponse(
    @SerialName("title") val title: String?,
    @SerialName("code") val code: Int?,
    @SerialName("description") val description: String?,
)
