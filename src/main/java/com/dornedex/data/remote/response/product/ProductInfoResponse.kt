/*
 * Holds nullable text, link text, FAQ category id and FAQ theme id, read from snake_case JSON keys
 * through SerialName mappings.
 */
package com.dornedex.data.remote.response.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductInfoResponse(
    val text: String?,
    @SerialName("link_text")
    val linkText: String?,
    @SerialName("faq_category_id")
    val faqCategoryId: Int?,
    @SerialName("faq_theme_id")
    val faqThemeId: Int?
)
