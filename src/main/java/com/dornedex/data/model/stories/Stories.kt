/*
 * Story with id, preview and url, plus its content entries and linked short products.
 */
package com.dornedex.data.model.stories

import com.dornedex.data.model.product.ProductShort

data class Stories(
    val id: String,
    val title: String,
    val preview: String,
    val url: String,
    val content: List<StoryContent>,
    val products: List<ProductShort>
)
