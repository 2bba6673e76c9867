package com.dornedex.presentation.stories.all

suspend fun clickProductAnalytics(viewModel: AllProductsViewModel, productId: Int) {
    // categories holds the title of the story last loaded by getAllProducts.
    viewModel.firebaseAnalytics.logProductClick(productId.toString(), viewModel.categories)
    viewModel.appMetricaAnalytics.logCartOpen()
    viewModel.appsFlyerAnalytics.logOpen(productId.toString(), viewModel.categories)
}
