/*
 * Serializable line item that is nested in the cart payload's cartItems list.
 */
package com.dornedex.data.remote.request.diginetica

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class CartItemDigineticaRequest(
    val productId: String,
    val productName: String,
    @Required
    val sku: String? = null,
    val price: String,
    val salePrice: String,
    val quantity: Int,
    val subtotal: String
)
