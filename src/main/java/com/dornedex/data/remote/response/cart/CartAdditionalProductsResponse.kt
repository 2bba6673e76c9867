/*
 * Decodes a titled list of short product entries from JSON.
 */
package com.dornedex.data.remote.response.cart

import com.dornedex.data.remote.response.product.ProductShortResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, and the JSON key items fills products.
 */
@Serializable
data class CartAdditionalProductsResponse(
    val title: String?,
    @SerialName("items")
    val products: List<ProductShortResponse>?,
)
