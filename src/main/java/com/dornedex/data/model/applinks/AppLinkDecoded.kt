package com.dornedex.data.model.applinks

/**
 * Carries an app link's type, its optional product id and categories, its search query and its
 * catalog filters.
 */
data class AppLinkDecoded(
    val type: AppLinksType,
    val productId: String?,
    val categories: List<String>?,
    val searchQuery: String,
    val filters: ArrayList<ExternalCatalogFilter>
)
