/*
 * Handles a wishlist result by adding the parcelled cart item to the wishlist and then deleting it
 * from the cart by barcode. If the bundle holds no readable item, nothing happens.
 */
package com.dornedex.presentation.shoppingcart

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dornedex.data.model.cart.CartItem

class WishlistResultListener(private val fragment: CartFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        BundleCompat.getParcelable(bundle, "extra_wishlist_data", CartItem::class.java)?.let { item ->
            with(fragment) {
                cartViewModel.wishlistEventDelegate.updateWishlist(true, item)
                cartViewModel.deleteCart(item.barcode)
            }
        }
    }
}
