/*
 * When the product is not yet in the wishlist, looks up its analytics list pair by article, builds
 * a list analytic from it and tracks it with the recommendation-block source.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.analytics.SourceType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.toProductListAnalytic

suspend fun addToWishlistAnalyticsAdditionalBlock(product: ProductShort, viewModel: CartViewModel){
    // Nothing is tracked for a product already in the wishlist.
    if (!product.inWishlist) {
        val pair = viewModel.sharedAnalyticsRepository.getListPair(product.article)
        val analyticsList = product.toProductListAnalytic(pair.first, pair.second.toString())
        viewModel.sharedAnalyticsRepository.trackListSource(analyticsList, SourceType.RECOMMEND_BLOCK)
    }
}
