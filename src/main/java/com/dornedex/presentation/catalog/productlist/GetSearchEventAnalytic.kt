/*
 * Loads store categories for the query and breadcrumbs through loadData and passes each emitted
 * resource to SearchEventAnalyticsCollector, which sends the analytics event.
 */
package com.dornedex.presentation.catalog.productlist

suspend fun CatalogViewModel.getSearchEventAnalytic(
    query: String,
    source: String,
    sessionId: String,
    searchId: String
) {
    loadData {
        catalogRepository.getStoreCategories(
            50,
            breadcrumbs, query
        )
    }.collect(SearchEventAnalyticsCollector(this, source, sessionId, searchId, query))
}
