/*
 * Decodes a tag's id, title and color text; toProductTag replaces any nulls.
 */
package com.dornedex.data.remote.response.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductTagResponse(
    val id: Int?,
    val title: String?,
    val color: String?
)
