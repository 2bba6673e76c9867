/*
 * Decodes a marketing payload with kotlinx.serialization; the color fields map snake_case JSON
 * keys, and every field accepts null.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketingResponse(
    val text: String?,
    val link: String?,
    @SerialName("color_text") val colorText: String?,
    @SerialName("color_background") val colorBackground: String?,
)
