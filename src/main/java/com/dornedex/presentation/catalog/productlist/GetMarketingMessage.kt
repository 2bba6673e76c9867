/*
 * Collects the catalog dashboard flow and pushes each marketing message into the header state.
 */
package com.dornedex.presentation.catalog.productlist

private suspend fun CatalogViewModel.getMarketingMessage() {
    dashboardRepository
        .getDashboardFlow("catalog")
        .collect(MarketingMessageCollector(this))
}
