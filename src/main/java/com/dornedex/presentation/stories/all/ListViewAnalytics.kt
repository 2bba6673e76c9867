/*
 * Sends one batch event for every product recorded as shown, then empties that record so the next
 * call reports only newly shown products.
 */
package com.dornedex.presentation.stories.all

import com.dornedex.data.model.analytics.product.ProductFullInfoAnalytic
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.product.toProductAnalyticInfo

suspend fun listViewAnalytics(viewModel: AllProductsViewModel) {
    val result = mutableListOf<ProductFullInfoAnalytic>()
    viewModel.shownProductIds.forEach {
        val list = viewModel.sharedAnalyticsRepository.getListPair(it.article)
        // A null second value in the list pair is sent as an empty string.
        result.add(it.toProductAnalyticInfo(list.first, list.second ?: ""))
    }

    viewModel.sharedAnalyticsRepository.trackListDetails(
        ProductFullListAnalytic(items = result)
    )
    viewModel.shownProductIds.clear()
}
