/*
 * All fields are nullable, so JSON null values are accepted; the image_url key fills imageUrl.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AboutResponse(
    val about: String?,
    val mission: String?,
    val blocks: List<AboutBlockResponse>?,
    @SerialName("image_url") val imageUrl: String?
)
