package com.dornedex.presentation.shoppingcart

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
            // Gift cards open their own graph. Every other product opens its product card.
            when (product.screen) {
                ScreenType.GIFT_CARD -> {
                    cartViewModel.navigate(
                        NavigationCommand.To(ActionOnlyNavDirections(R.id.action_global_giftCardGraph))
                    )
                }

                else -> {
                    cartViewModel.openProductCardFromList(navArgs.bottomNavigationStack, product)
                }
            }
            // Logged after either navigation. The key separates suggestions on an empty cart from
            // accompaniments shown beside items.
            mainViewModel.logCartEvent(
                key = if (isEmptyCart) {
                    "empty_cart_last_view"
                } else {
                    "cart_order_accompaniments"
                }
            )
        }
    }
}
