/*
 * Saves the categories through the repository and returns an empty map if that fails.
 */
package com.dornedex.presentation.catalog.productlist

internal suspend fun CatalogViewModel.getFiltersDeferred(categories: List<String>) = runCatching {
    catalogRepository.saveCategories(categories)
}.getOrDefault(emptyMap())
