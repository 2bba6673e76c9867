/*
 * Sends a wishlist analytic tagged RECOMMEND_BLOCK, then toggles the product's wishlist state; on
 * every call the analytic goes out before the toggle.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.analytics.SourceType
import com.dornedex.data.model.product.ProductShort

class RecommendedProductClickHandler(
    val fragment: ProductCardFragment
) : Function1<ProductShort, Unit> {
    override fun invoke(product: ProductShort) {
        fragment.viewModel.addToWishlistAnalytic(product, SourceType.RECOMMEND_BLOCK)
        fragment.viewModel.toggleWishlist(product)
    }
}
