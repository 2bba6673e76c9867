/*
 * Runs a deferred product action against the product card view model, choosing the branch by
 * actionType. The fragment supplies the navigation arguments and the cart view model. Auto add to
 * cart synchronizes with the given cart items, and auto purchase opens the subscription success
 * dialog. The preorder and offline cart actions send guests to phone auth with a matching launch
 * strategy and send signed-in users to the recipient screen. Any other action type does nothing.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.product.ProductActionType
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import com.dornedex.presentation.base.NavigationCommand

class ProductActionRunnable(
    val actionType: ProductActionType,
    val viewModel: ProductCardViewModel,
    val cartItems: List<CartItem>?,
    val fragment: ProductCardFragment
) : Runnable {

    /**
     * with(viewModel) brings sessionRepository and navigate into scope, so the branches can call
     * them without a receiver.
     */
    override fun run() = with(viewModel) {
        when (actionType) {
            ProductActionType.AUTO_ADD_TO_CART -> {
                if (cartItems != null) {
                    // Synchronization is launched only when cart items were supplied; a null list
                    // skips it.
                    viewModel.launchCoroutine { viewModel.synchronizeWithCartState(cartItems) }
                }
                // Posted whether or not cartItems is null, so this branch always resets the cart
                // view model's action value to null.
                fragment.cartViewModel.mutableActions.postValue(null)
            }

            ProductActionType.AUTO_PURCHASE -> {
                viewModel.openSubscriptionSuccessDialog(fragment.navArgs.bottomNavigationStack)
            }

            ProductActionType.PREORDER -> {
                val bottomNavigationStack = fragment.navArgs.bottomNavigationStack
                if (sessionRepository.isGuest) {

                    navigate(
                        ProductCardNavigator.authNavigation(
                            bottomNavigationStack = bottomNavigationStack,
                            launchStrategy = PhoneLaunchStrategy.AUTH_CART_PREORDER
                        )
                    )
                } else {
                    // The two recipient branches differ only in their flags: preorder sets
                    // isPreorder, offline sets isOfflineShipment, and neither sets both.
                    navigate(
                        NavigationCommand.ToCommand(
                            directions = ProductRecipientDirections(isPreorder = true, isOfflineShipment = false)
                        )
                    )
                }
            }

            ProductActionType.ADD_TO_CART_OFFLINE -> {
                val bottomNavigationStack = fragment.navArgs.bottomNavigationStack
                if (sessionRepository.isGuest) {
                    navigate(
                        ProductCardNavigator.authNavigation(
                            bottomNavigationStack = bottomNavigationStack,
                            launchStrategy = PhoneLaunchStrategy.AUTH_CART_OFFLINE
                        )
                    )
                } else {
                    navigate(
                        NavigationCommand.ToCommand(
                            directions = ProductRecipientDirections(isPreorder = false, isOfflineShipment = true)
                        )
                    )
                }
            }

            else -> Unit
        }
    }
}
