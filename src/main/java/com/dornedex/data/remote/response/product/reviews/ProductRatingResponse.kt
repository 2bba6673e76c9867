/*
 * Serializable single review with reviewer, rank, comment, answer and the rated product, where
 * every field may be null and createdAt is read from the JSON key created_at.
 */
package com.dornedex.data.remote.response.product.reviews

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProductRatingResponse(
    val name: String?,
    val city: String?,
    val rank: Double?,
    val comment: String?,
    val answer: String?,
    @SerialName("created_at")
    val createdAt: Long?,
    val product: ProductInfoRatingResponse?
)
