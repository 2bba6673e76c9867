/*
 * Logs that a story's all-items list was shown, sending the product id and the stored story title
 * to analytics.
 */
package com.dornedex.presentation.stories.all

suspend fun showAllProductAnalytics(viewModel: AllProductsViewModel, productId: Int) {
    viewModel.firebaseAnalyticsManager.logStoryAllItemsShow(productId.toString(), viewModel.categories)
    viewModel.appMetricaRepository.logRefresh()
    viewModel.appsFlyerAnalyticsManager.logTap(productId.toString(), viewModel.categories)
}
