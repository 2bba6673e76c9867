/*
 * Loads cart info for the payment screen, stores the cart id as the view model's last order id,
 * and hands the cart's selected gift card sums back to the view model before returning the cart.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.data.model.cart.Cart

internal class PaymentViewModelGetShoppingCart(
    private val viewModel: PaymentViewModel,
    private val cartId: Long?,
    private val promocode: String?,
) : suspend () -> Cart {
    override suspend fun invoke(): Cart {
        // A null cartId is both stored and requested as 0L.
        val internalCartId = cartId ?: 0L
        viewModel.lastOrderId = internalCartId
        val cart = viewModel.cartRepository.getCartInfo(internalCartId, promocode, viewModel.orderKind)
        // Keyed by card id, so duplicate ids collapse to one entry.
        val codesMap = cart.selectedGiftCardList.associateTo(LinkedHashMap()) { it.id to it.sum.toLong() }
        viewModel.applySelectedGiftCards(codesMap)
        return cart
    }
}
