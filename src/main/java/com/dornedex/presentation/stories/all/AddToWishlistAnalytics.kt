/*
 * Reports a wishlist addition from the all-products screen to the shared analytics repository,
 * tagged with the lookbook source. Nothing is sent while the loaded product list or its data is
 * null.
 */
package com.dornedex.presentation.stories.all

import com.dornedex.data.model.analytics.SourceType
import com.dornedex.data.model.product.toProductListAnalytic

suspend fun addToWishlistAnalytics(viewModel: AllProductsViewModel, productId: String) {
    viewModel.mutableProducts.value?.data?.let { productShorts ->
        // Only a product that is not yet in the wishlist is tracked
        val product = productShorts.firstOrNull { it.id.toString() == productId && !it.inWishlist } ?: return
        val list = viewModel.sharedAnalyticsRepository.getListPair(product.article)
        viewModel.sharedAnalyticsRepository.trackListSource(
            product.toProductListAnalytic(
                list.first,
                list.second ?: ""
            ), SourceType.LOOKBOOK
        )
    }
}
