/*
 * Flips the current product's wishlist state on click: it reads inWishlist once, logs analytics,
 * updates the wishlist delegate with the opposite value, then synchronizes the view model in a
 * coroutine. Without a current product nothing happens.
 */
package com.dornedex.presentation.productcard.screen

import android.view.View
import com.dornedex.data.model.analytics.SourceType
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

class WishlistClickListener(private val fragment: ProductCardFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        val product = viewModel.getCurrentProduct() ?: return
        // Read once, so both calls get the same target: false gives true to each.
        val liked = product.inWishlist
        viewModel.addToWishlistAnalytic(product, SourceType.PRODUCT)
        viewModel.wishlistEventDelegate.updateWishlist(!liked, product)
        viewModel.launchCoroutine { viewModel.synchronizeWithWishlistState(!liked, false) }
    }
}
