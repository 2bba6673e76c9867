package com.dornedex.presentation.stories.all

suspend fun showAllProductAnalytics(viewModel: AllProductsViewModel, productId: Int) {
    // productId is sent as a string with the last loaded story title.
    viewModel.firebaseAnalytics.logAllProductsOpen(productId.toString(), viewModel.categories)
    viewModel.appMetricaAnalytics.logRefresh()
    viewModel.appsFlyerAnalytics.logTap(productId.toString(), viewModel.categories)
}
