/*
 * Groups catalog query inputs: a list of category ids, empty by default, and nine optional string
 * filters that default to null.
 */
package com.dornedex.domain.model

data class CatalogSourceModel(
    val categoryIds: List<String> = emptyList(),
    val collectionId: String? = null,
    val search: String? = null,
    val size: String? = null,
    val gender: String? = null,
    val warehouses: String? = null,
    val color: String? = null,
    val priceRange: String? = null,
    val hasStock: String? = null,
    val sort: String? = null
)
