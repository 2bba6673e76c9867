/*
 * Models an app link's serialized form: a link type plus product, categories, search query,
 * filters and sort, each nullable.
 */
package com.dornedex.data.remote.response.applinks

import com.dornedex.data.model.applinks.AppLinksType
import com.dornedex.data.remote.response.product.ProductFullResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys search_query and filter map to searchQuery and filters through SerialName.
 */
@Serializable
data class AppLinkResponse(
    val type: AppLinksType?,
    val product: ProductFullResponse?,
    val categories: List<AppLinkCategoryResponse>?,
    @SerialName("search_query")
    val searchQuery: String?,
    @SerialName("filter")
    val filters: List<AppLinkFilterResponse>?,
    val sort: String?,
)
