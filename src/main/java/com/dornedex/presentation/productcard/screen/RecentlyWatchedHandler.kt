/*
 * On a recently watched product event, sends its analytic under CART_RECENTLY_WATCHED and then
 * adds the product to the view model's wishlistProducts.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.analytics.ListProductStatic
import com.dornedex.data.model.product.ProductShort

class RecentlyWatchedHandler(
    val fragment: ProductCardFragment
) : Function1<ProductShort, Unit> {
    override fun invoke(product: ProductShort) {
        fragment.viewModel.sendProductAnalytic(product, ListProductStatic.CART_RECENTLY_WATCHED)
        fragment.viewModel.wishlistProducts.add(product)
    }
}
