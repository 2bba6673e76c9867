/*
 * Logs a product tap to Firebase, AppMetrica and AppsFlyer, passing the story title that
 * getAllProducts stored in categories.
 */
package com.dornedex.presentation.stories.all

suspend fun clickProductAnalytics(viewModel: AllProductsViewModel, productId: Int) {
    viewModel.firebaseAnalyticsManager.logStoryAllItemsTap(productId.toString(), viewModel.categories)
    viewModel.appMetricaRepository.logCartOpen()
    viewModel.appsFlyerAnalyticsManager.logOpen(productId.toString(), viewModel.categories)
}
