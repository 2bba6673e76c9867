/*
 * For a cart item not yet in the wishlist, looks up its list pair by article and tracks the
 * resulting analytics list with the OTHER source.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.analytics.SourceType
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.product.ProductItem

suspend fun addToWishlistAnalyticsCartItem(cartItem: CartItem, viewModel: CartViewModel){
    if (!cartItem.inWishlist){
        val pair = viewModel.sharedAnalyticsRepository.getListPair(cartItem.article)
        // A null second value becomes an empty string, and toAnalyticsList is resolved within
        // ProductItem's scope.
        val analyticsList = with(ProductItem) { cartItem.toAnalyticsList(pair.first, pair.second ?: "") }
        viewModel.sharedAnalyticsRepository.trackListSource(analyticsList, SourceType.OTHER)
    }
}
