/*
 * Dispatches a tap on a cart item row by its click type. Count changes and opening the product
 * card go to cartViewModel, and removal opens a bottom dialog instead of deleting directly. The
 * wishlist type toggles the item's wishlist state and records analytics.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.cart.ui.CartItemClickType
import com.dornedex.presentation.base.NavigationCommand

class CartItemClickListener(private val fragment: CartFragment) :
    (CartItem, CartItemClickType) -> Unit {

    override fun invoke(item: CartItem, type: CartItemClickType) {
        with(fragment) {
            when (type) {
                CartItemClickType.DECREASE -> {
                    cartViewModel.decreaseItemCount(item)
                }

                CartItemClickType.INCREASE -> {
                    cartViewModel.increaseItemCount(item)
                }

                CartItemClickType.REMOVE -> {
                    cartViewModel.navigate(
                        NavigationCommand.ToCommand(
                            ActionCartFragmentToRemoveFromCartBottomDialogFragment(
                                navArgs.bottomNavigationStack,
                                item
                            )
                        )
                    )
                }

                CartItemClickType.WISHLIST -> {
                    cartViewModel.launchCoroutine { addToWishlistAnalyticsCartItem(item, cartViewModel) }
                    // The inverted inWishlist flag removes an item that is already wished and adds
                    // one that is not.
                    cartViewModel.wishlistEventDelegate.updateWishlist(!item.inWishlist, item)
                }

                CartItemClickType.ITEM -> {
                    cartViewModel.launchCoroutine { cartViewModel.openProductCardFromCart(item) }
                }
            }
            // Set after every click type, including count changes. CartClickListener passes this
            // flag on to the payment screen.
            shouldReloadCart = true
        }
    }
}
