/*
 * Holds one nullable care text decoded from a serialized product response.
 */
package com.dornedex.data.remote.response.product

import kotlinx.serialization.Serializable

@Serializable
class ProductCareTextResponse(
    val text: String?
)
