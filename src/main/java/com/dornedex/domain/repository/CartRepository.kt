/*
 * Declares the cart operations: add, update, remove and clear items, read the cart, and fetch
 * suggestions for an empty cart. All of them are suspend functions.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.cart.CartAdditionalProducts
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.order.OrderType
import com.dornedex.data.remote.request.cart.CartRequest

interface CartRepository {

    /**
     * Unlike the other changing calls, this returns only the resulting item list and not a full
     * Cart.
     */
    suspend fun addToCart(
        cartId: CartRequest,
        orderType: OrderType?,
    ): List<CartItem>

    suspend fun deleteFromCart(productId: Long): Cart

    suspend fun getCartInfo(cartId: Long?, promocode: String?, source: String): Cart

    suspend fun updateCart(
        productId: Long,
        quantity: CartRequest,
    ): Cart

    suspend fun cleanCart(): Boolean

    suspend fun getProductsForEmptyCart(): CartAdditionalProducts

    suspend fun getCart(): Cart
}
