package com.dornedex.domain.repository

import com.dornedex.data.model.payment.PaymentSystemType
import com.dornedex.data.remote.request.CreateOrderRequest
import java.io.Serializable

/**
 * Repository interface for managing orders.
 */
interface CheckoutRepository {

    /**
     * Creates a new order.
     *
     * @param cartId The unique identifier of the cart.
     * @param request Request for creating order.
     */
    suspend fun createOrder(
        cartId: String,
        request: CreateOrderRequest
    ) : Any

    /**
     * Finalizes the payment process.
     *
     * @param paymentId The unique identifier of the payment.
     * @param orderId The unique identifier of the order.
     */
    suspend fun confirmOrder(paymentId: String, orderId: Long) : Any

    /**
     * Retrieves a list of possible payment options from the API.
     *
     * @param orderId The unique identifier of the order.
     * @return The payment options.
     */
    suspend fun getPaymentOptions(orderId: Long) : Serializable

    /**
     * Pays [orderId] with the selected payment system.
     *
     * @param orderId The unique identifier of the order.
     * @param paymentSystem selected payment system.
     */
    suspend fun payOrder(orderId: Long, paymentSystem: PaymentSystemType) : Any

    /**
     * Check if order is paid or not.
     *
     * @param orderId The unique identifier of the order.
     */
    suspend fun checkPaymentStatus(orderId: Long) : Any

    /**
     * Applies a promo code to the order.
     *
     * @param code The promo code.
     * @param promoCodeId The unique identifier of the promo code.
     */
    suspend fun applyPromoCode(code: String, promoCodeId: Long) : Any

    /**
     * Set product units.
     *
     * @param productId The product id to be changed.
     * @param quantity The new product quantity.
     */
    suspend fun setProductQuantity(productId: Long, quantity: Int) : Any

    /**
     * Verify [orderId] by [code]
     *
     * @param code verification code
     * @param orderId The unique identifier of the order.
     */
    suspend fun verifyOrderCode(orderId: Int, code: String) : Any

    /**
     * pay [orderId] by [PaymentSystemType]
     *
     * @param paymentSystem The payment system to use for payment.
     * @param orderId The unique identifier of the order
     * @param systemId The unique identifier of the payment system
     */
    suspend fun payOrderWithSystem(orderId: Long, paymentSystem: PaymentSystemType, systemId: Long) : Any
}
