/*
 * Starts catalog initialization. It sets the model's breadcrumbs, may start loading filters
 * concurrently, then loads category info for those breadcrumbs and hands each emitted result,
 * together with the pending filters, to InitCatalogCollector.
 */
package com.dornedex.presentation.catalog.productlist

import com.dornedex.data.model.applinks.ExternalCatalogFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private class InitCatalogBlock(
    private val model: CatalogViewModel,
    private val searchQuery: String,
    private val externalFilters: List<ExternalCatalogFilter>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Breadcrumbs must be set first because both the filter request and the category request
        // read them; for example, "a,b" becomes ["a", "b"], and a blank query keeps the existing
        // breadcrumbs.
        model.breadcrumbs = if (searchQuery.isNotBlank()) {
            searchQuery.split(",")
        } else {
            model.breadcrumbs
        }
        // Filters load only when none are stored or external filters must be applied, and only
        // without a search query; null tells the collector to reuse state.filtersMap.
        val filtersDeferred = if (model.state.filtersMap.isEmpty() || externalFilters.isNotEmpty()) {
            val currentQuery = model.catalogParams.searchQuery
            if (currentQuery.isNullOrBlank()) {
                val breadcrumbs = model.breadcrumbs
                scope.async {
                    model.getFiltersDeferred(breadcrumbs)
                }
            } else {
                null
            }
        } else {
            null
        }
        model.loadData {
            model.catalogRepository.getCategoriesByIds(model.breadcrumbs)
        }.collect(InitCatalogCollector(filtersDeferred, model, externalFilters))
    }
}
