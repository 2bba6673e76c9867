/*
 * Serializable catalog details that nest the button, a banner list and a
 * ProductGoogleAdwordsResponse under ga. Every field is nullable.
 */
package com.dornedex.data.remote.response.catalog

import com.dornedex.data.remote.response.product.ProductGoogleAdwordsResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys size_type and button map onto sizeTypes and buttonResponse.
 */
@Serializable
data class CatalogInfoResponse(
    val id: Int?,
    val title: String?,
    @SerialName("size_type")
    val sizeTypes: List<String>?,
    val description: String?,
    @SerialName("button")
    val buttonResponse: CatalogButtonResponse?,
    val banners: List<CatalogBannerResponse>?,
    val ga: ProductGoogleAdwordsResponse?
)
