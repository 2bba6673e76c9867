/*
 * Handles a tap on a product in a list shown on the cart screen, acting through the fragment's
 * cartViewModel. Gift card products open the gift card navigation graph directly, and every other
 * screen type opens the product card.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.R
import com.dornedex.data.model.ScreenType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.NavigationCommand

class AccompanimentClickHandler(
    private val fragment: CartFragment,
    private val isEmptyCart: Boolean
) : (ProductShort) -> Unit {

    override fun invoke(product: ProductShort) {
        with(fragment) {
            when (product.screen) {
                ScreenType.GIFT_CARD -> {
                    cartViewModel.navigate(
                        NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.action_global_giftCardGraph))
                    )
                }

                else -> {
                    // openProductCardFromList runs inside launchCoroutine, so invoke returns
                    // before the product card opens.
                    cartViewModel.launchCoroutine { cartViewModel.openProductCardFromList(product) }
                }
            }
        }
    }
}
