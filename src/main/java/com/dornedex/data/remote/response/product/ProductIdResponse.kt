/*
 * Deserializes a product identifier from the JSON key "id", which may be null.
 */
package com.dornedex.data.remote.response.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProductIdResponse(
    @SerialName("id")
    val productId: Int?
)
