/*
 * Tracks the opening of a product card, attaching the list pair that the shared repository holds
 * for the product's article. A null second value is sent as an empty string.
 */
package com.dornedex.presentation.stories.all

import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.toProductAnalyticInfo

suspend fun openProductCardAnalytics(viewModel: AllProductsViewModel, product: ProductShort) {
    val pair = viewModel.sharedAnalyticsRepository.getListPair(product.article)
    viewModel.sharedAnalyticsRepository.trackListProduct(
        product.toProductAnalyticInfo(pair.first, pair.second ?: "")
    )
}
