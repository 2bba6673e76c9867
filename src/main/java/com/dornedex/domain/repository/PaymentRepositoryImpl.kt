/*
 * Turns responses from two remote services into the domain's checkout and payment models for
 * CheckoutRepository. Each method makes one suspend call and maps its result: apiService handles
 * the cart, order creation and the id lookup, and apiMobileService handles payment creation,
 * status queries and payment method changes. Missing fields mostly fall back to CANCELED, false or
 * an empty string, but a few required parts throw instead. The only shared state is
 * updateIconsLiveData, which fires after a createOrder call succeeds.
 */
package com.dornedex.domain.repository

import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.payment.Confirmation
import com.dornedex.data.model.payment.PaymentStatusType
import com.dornedex.data.model.payment.PaymentSystemType
import com.dornedex.data.model.payment.PodeliPayment
import com.dornedex.data.model.payment.PodeliPaymentInfo
import com.dornedex.data.model.payment.PodeliPaymentStatus
import com.dornedex.data.model.payment.PodeliPaymentStatusType
import com.dornedex.data.model.payment.YookassaPaymentInfo
import com.dornedex.data.model.payment.YookassaPaymentStatus
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.request.CreateOrderRequest
import com.dornedex.data.remote.request.payment.ChangePaymentMethodRequest
import com.dornedex.data.remote.request.payment.CreateYookassaPaymentRequest
import com.dornedex.data.remote.request.payment.PaymentRequest
import com.dornedex.data.remote.response.orders.OrdersResponse.Companion.toDomain
import com.dornedex.data.remote.response.payment.toPaymentType

internal class PaymentRepositoryImpl(
    val apiService: StoreApiService,
    val apiMobileService: StoreApiService2,
    val updateIconsLiveData: UnitLiveEvent
) : CheckoutRepository {

    /**
     * Returns only the success flag of the cart payment call and drops the rest of the response.
     */
    override suspend fun setPaymentType(paymentType: Int, cartId: String) =
        apiService.payCart(cartId, PaymentRequest(paymentType)).success

    override suspend fun confirmOrder(
        returnUrl: String,
        orderId: Long
    ): YookassaPaymentInfo {
        val response = apiMobileService.createYooKassaPayment(
            CreateYookassaPaymentRequest(returnUrl, orderId)
        )
        // A null id makes requireNotNull throw IllegalArgumentException. A null status becomes
        // CANCELED and a null paid flag becomes false, so an incomplete answer reads as an unpaid,
        // cancelled payment.
        return YookassaPaymentInfo(
            id = requireNotNull(response.result.id),
            status = response.result.status ?: PaymentStatusType.CANCELED,
            paid = response.result.paid ?: false,
            confirmation = response.result.confirmationResponse.let {
                // A Confirmation is always built, even when the response has no confirmation
                // block; in that case all three of its fields are empty strings.
                Confirmation(
                    type = it?.type.orEmpty(),
                    returnUrl = it?.returnUrl.orEmpty(),
                    confirmationUrl = it?.confirmationUrl.orEmpty()
                )
            },
            paymentMethod = response.result.paymentMethodResponse?.type.orEmpty()
        )
    }

    override suspend fun createOrder(jwToken: String, body: CreateOrderRequest) =
        apiService.createOrder(jwToken, body).result.toDomain().also {
            updateIconsLiveData.emit()
        }

    override suspend fun payOrder(
        orderId: Long,
        paymentType: PaymentSystemType
    ): PodeliPaymentInfo {
        // The payment system is sent as its enum constant's declared name, so renaming a constant
        // changes the string the server receives.
        val response = apiMobileService.initPayment(orderId, paymentType.name)
        return PodeliPaymentInfo(
            paymentId = response.result.paymentId.orEmpty(),
            status = response.result.status ?: PaymentStatusType.CANCELED,
            paymentUrl = response.result.paymentUrl.orEmpty()
        )
    }

    override suspend fun payOrderWithSystem(
        orderId: Long,
        paymentSystem: PaymentSystemType,
        paymentId: Long
    ): PodeliPaymentStatus {
        val response = apiMobileService.getPaymentInfo(
            orderId = orderId,
            paymentSystem = paymentSystem.name,
            paymentId = paymentId
        )
        // Unlike the other mappers, this one throws IllegalArgumentException when either the order
        // block or the payment block is missing. responseCounter starts at 0 and
        // shouldStopSendStatusRequest starts at false on every call.
        return PodeliPaymentStatus(
            order = response.result.orderResponse?.toDomain()
                ?: throw IllegalArgumentException("Empty order info"),
            payment = response.result.paymentResponse?.let {
                PodeliPayment(
                    paymentId = it.paymentId.orEmpty(),
                    paymentStatus = it.paymentStatus ?: PodeliPaymentStatusType.CANCELED
                )
            } ?: throw IllegalArgumentException("Empty podeli payment info"),
            responseCounter = 0,
            shouldStopSendStatusRequest = false
        )
    }

    /**
     * Missing fields get the same defaults as in confirmOrder, but a null id becomes an
     * empty string here instead of throwing.
     */
    override suspend fun applyPromoCode(paymentId: String, orderId: Long) =
        apiMobileService.getYooKassaPayment(paymentId, orderId).let {
            // As in payOrderWithSystem, each returned status starts with responseCounter 0 and
            // shouldStopSendStatusRequest false.
            YookassaPaymentStatus(
                id = it.result.id.orEmpty(),
                status = it.result.status ?: PaymentStatusType.CANCELED,
                paid = it.result.paid ?: false,
                paymentMethod = it.result.paymentMethodResponse?.type.orEmpty(),
                responseCounter = 0,
                shouldStopSendStatusRequest = false
            )
        }

    override suspend fun checkPaymentStatus(orderId: Long): String {
        // A null id from the server comes back as an empty string rather than null.
        return apiService.getDolyameOrderId(orderId).result.dolyameId.orEmpty()
    }

    /**
     * Returns null when the response has no new payment method; otherwise it returns that method
     * mapped by toPaymentType.
     */
    override suspend fun setProductQuantity(orderId: Long, newPaymentMethodId: Int) =
        apiMobileService.changePaymentMethod(
            orderId = orderId,
            paymentRequest = ChangePaymentMethodRequest(paymentMethodId = newPaymentMethodId)
        ).newPaymentMethod?.toPaymentType()

    /**
     * Maps every entry in server order, so an empty list from the server yields an empty list.
     */
    override suspend fun getPaymentOptions(orderId: Long) =
        apiMobileService.getPaymentTypes(orderId).result.list.map {
            it.toPaymentType()
        }
}
