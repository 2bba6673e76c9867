/*
 * Serializable description of the product that a rating refers to, with a nullable id, an article
 * and a nested color response.
 */
package com.dornedex.data.remote.response.product.reviews

import com.dornedex.data.remote.response.product.ProductColorResponse
import kotlinx.serialization.Serializable

@Serializable
data class ProductInfoRatingResponse(
    val id: Int?,
    val article: String?,
    val color: ProductColorResponse?
)
