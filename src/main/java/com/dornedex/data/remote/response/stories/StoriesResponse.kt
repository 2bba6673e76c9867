/*
 * Holds one story decoded by kotlinx.serialization, with its title, preview, url, content items
 * and short product records, and every field accepts null.
 */
package com.dornedex.data.remote.response.stories

import com.dornedex.data.remote.response.product.ProductShortResponse
import kotlinx.serialization.Serializable

@Serializable
data class StoriesResponse(
    val id: Int?,
    val title: String?,
    val preview: String?,
    val url: String?,
    val content: List<StoryContentResponse>?,
    val products: List<ProductShortResponse>?,
)
