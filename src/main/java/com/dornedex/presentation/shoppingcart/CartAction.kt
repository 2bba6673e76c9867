/*
 * One callable that does one of two jobs, chosen by kind, and casts target and value to the types
 * that job needs. Kind 0 toggles a product's wishlist state from the cart fragment. Any other kind
 * maps a cart item list to copies whose count buttons are enabled only where the barcode matches
 * the target's.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.cart.CartItem
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.data.model.product.ProductShort

class CartAction(private val target: Any, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 needs a CartFragment target and a ProductShort value, or these casts
                // throw ClassCastException.
                val fragment = target as CartFragment
                val product = value as ProductShort
                with(fragment) {
                    cartViewModel.launchCoroutine { addToWishlistAnalyticsAdditionalBlock(product, cartViewModel) }
                    // Passing the inverse of inWishlist removes a product that is already wished
                    // and adds one that is not.
                    cartViewModel.wishlistEventDelegate.updateWishlist(!product.inWishlist, product)
                }
                return Unit
            }

            else -> {
                val item = target as CartItem
                val cartItems = value as List<CartItem>
                // Items with target's barcode stay unblocked. All others get both count buttons
                // blocked.
                return cartItems.map { cartItem ->
                    cartItem.copy(
                        isPlusEnable = cartItem.barcode == item.barcode,
                        isMinusEnable = cartItem.barcode == item.barcode
                    )
                }
            }
        }
    }
}
