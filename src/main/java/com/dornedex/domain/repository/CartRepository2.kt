package com.dornedex.domain.repository

import com.dornedex.data.remote.request.delivery.SaveDeliveryRequest
import java.io.Serializable

interface CartRepository2 {
    suspend fun removeCart(cartId: String): Any
    /**
     * The eTag ties the submit to a known cart version. The idempotencyKey lets the same checkout
     * be retried without being applied twice.
     */
    suspend fun submitCheckout(cartId: String, eTag: String, idempotencyKey: String, paymentMethod: String, comment: String): Any
    suspend fun saveDelivery(cartId: String, request: SaveDeliveryRequest): Any
    suspend fun getCart(cartId: String): Any
    suspend fun checkoutCart(idempotencyKey: String, eTag: String, cartId: String): Serializable
    suspend fun ensureCart(cartId: String): Any
    /**
     * Unlike the other calls, cartId and eTag may be null here.
     */
    suspend fun getCartSummary(cartId: String?, eTag: String?): Serializable
    suspend fun selectDeliveryContract(cartId: String, contractId: String, addressId: String, eTag: String): Serializable
    suspend fun applyCoupon(cartId: String, couponCode: String, eTag: String): Serializable
}
