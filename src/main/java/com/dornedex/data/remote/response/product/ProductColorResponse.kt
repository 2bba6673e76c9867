/*
 * Deserializes one product color entry with its preview images, which toProductColor in
 * ProductMappers turns into a ProductColor.
 */
package com.dornedex.data.remote.response.product

import com.dornedex.data.remote.response.image.ImageResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * toProductColor stores id as productModelId and also compares it with the selected id, while
 * color_id becomes colorId.
 */
@Serializable
data class ProductColorResponse(
    val id: Int?,
    @SerialName("color_id") val colorId: Int?,
    val hash: String?,
    // Primary key: "color"
    // Fallback: "title_ru"
    @SerialName("color") @JsonNames("color", "title_ru") val colorName: String?,
    val image: String?,
    @SerialName("has_circle") val hasCircle: Boolean?,
    @SerialName("circle_color") val circleColor: String?,
    val preview: List<ImageResponse>?
)
