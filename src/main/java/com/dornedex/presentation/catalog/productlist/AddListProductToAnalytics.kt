/*
 * Reports the current selectedIds as one list-details analytics event, with each entry enriched by
 * the list pair stored for its article, then clears the selection.
 */
package com.dornedex.presentation.catalog.productlist

import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.product.toProductAnalyticInfo

internal suspend fun CatalogViewModel.addListProductToAnalytics() {
    sharedAnalyticsRepository.trackListDetails(
        ProductFullListAnalytic(
            0L,
            items = selectedIds.map { selectedId ->
                val listPair = sharedAnalyticsRepository.getListPair(selectedId.article)
                // A null second value in the pair is replaced by its empty value.
                selectedId.toProductAnalyticInfo(listPair.first, listPair.second.orEmpty())
            }
        )
    )
    selectedIds.clear()
}
