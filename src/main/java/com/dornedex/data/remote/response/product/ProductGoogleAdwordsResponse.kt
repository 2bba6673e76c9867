/*
 * Deserializes Adwords category data, and both of its fields accept null.
 */
package com.dornedex.data.remote.response.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductGoogleAdwordsResponse(
    val category: String?,
    val categories: List<String>?
)
