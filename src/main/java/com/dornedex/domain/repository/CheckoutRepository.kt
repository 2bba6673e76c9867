package com.dornedex.domain.repository

import com.dornedex.data.model.order.Order
import com.dornedex.data.model.payment.PaymentSystemType
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.data.model.payment.PodeliPaymentInfo
import com.dornedex.data.model.payment.PodeliPaymentStatus
import com.dornedex.data.model.payment.YookassaPaymentInfo
import com.dornedex.data.model.payment.YookassaPaymentStatus
import com.dornedex.data.remote.request.CreateOrderRequest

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
    ) : Order

    /**
     * Finalizes the payment process.
     *
     * @param paymentId The unique identifier of the payment.
     * @param orderId The unique identifier of the order.
     */
    suspend fun confirmOrder(paymentId: String, orderId: Long) : YookassaPaymentInfo

    /**
     * Retrieves a list of possible payment options from the API.
     *
     * @param orderId The unique identifier of the order.
     * @return The payment options.
     */
    suspend fun getPaymentOptions(orderId: Long) : List<PaymentType>

    /**
     * Pays [orderId] with the selected payment system.
     *
     * @param orderId The unique identifier of the order.
     * @param paymentSystem selected payment system.
     */
    suspend fun payOrder(orderId: Long, paymentSystem: PaymentSystemType) : PodeliPaymentInfo

    /**
     * Check if order is paid or not.
     *
     * @param orderId The unique identifier of the order.
     */
    suspend fun checkPaymentStatus(orderId: Long) : String

    /**
     * Applies a promo code to the order.
     *
     * @param code The promo code.
     * @param promoCodeId The unique identifier of the promo code.
     */
    suspend fun applyPromoCode(code: String, promoCodeId: Long) : YookassaPaymentStatus

    /**
     * Set product units.
     *
     * @param productId The product id to be changed.
     * @param quantity The new product quantity.
     */
    suspend fun setProductQuantity(productId: Long, quantity: Int) : PaymentType?

    /**
     * Verify [orderId] by [code]
     *
     * @param code verification code
     * @param orderId The unique identifier of the order.
     */
    suspend fun setPaymentType(orderId: Int, code: String) : Boolean

    /**
     * pay [orderId] by [PaymentSystemType]
     *
     * @param paymentSystem The payment system to use for payment.
     * @param orderId The unique identifier of the order
     * @param systemId The unique identifier of the payment system
     */
    suspend fun payOrderWithSystem(orderId: Long, paymentSystem: PaymentSystemType, systemId: Long) : PodeliPaymentStatus
}
