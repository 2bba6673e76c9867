/*
 * Top-level catalog payload whose JSON key category holds the nullable CatalogInfoResponse.
 */
package com.dornedex.data.remote.response.catalog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CatalogResponse(
    @SerialName("category")
    val catalogInfo: CatalogInfoResponse?
)
