package com.dornedex.presentation.productcard.screen

import android.view.View
import com.dornedex.data.model.analytics.SourceType

class WishlistClickListener(private val fragment: ProductCardFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        // Without a current product the click has no effect.
        val product = viewModel.currentProduct ?: return
        // Read once, so both calls below receive the same flipped value. The analytic event is
        // logged in either direction.
        val liked = product.inWishlist
        viewModel.addToWishlistAnalytic(product, SourceType.PRODUCT)
        viewModel.wishlistEventDelegate.notifyWishlistChanged(!liked, product)
        viewModel.synchronizeWithWishlistState(!liked, false)
    }
}
