/*
 * Sends a payment order built from the payment model and the device IP. createOrder reads the IP
 * on the IO dispatcher and puts it in the request headers. It takes the API key and merchant login
 * from the BNPL payment data when the BNPL by-user flag is set, and from the payment model
 * otherwise. A new external transaction id is made on each call.
 */
package app.spay

import spay.sdk.domain.model.BnplPaymentData
import spay.sdk.domain.model.PaymentModel
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PaymentOrderCreator(
    private val repository: PaymentRepository,
    private val paymentModel: PaymentModel,
) {
    suspend fun createOrder() {
        val ipValue = withContext(Dispatchers.IO) { repository.ipProvider.getIpAddress() }
        val headers = mapOf("ip" to ipValue)
        val apiKey = if (repository.featuresHandler.getFlagValue(
                paymentType = PaymentType2.BNPL,
                authorizationMode = AuthorizationMode.BY_USER,
            )
        ) {
            BnplPaymentData.bnplPaymentData.apiKey
        } else {
            paymentModel.authorization
        }
        val merchantLogin = if (repository.featuresHandler.getFlagValue(
                paymentType = PaymentType2.BNPL,
                authorizationMode = AuthorizationMode.BY_USER,
            )
        ) {
            BnplPaymentData.bnplPaymentData.merchantLogin
        } else {
            paymentModel.merchantLogin
        }
        // A random UUID with its hyphens removed gives a 32-character hexadecimal id.
        val domen = (UUID.randomUUID().toString())
        val replace = domen.replace(oldValue = "-", newValue = "")
        // The order id from configProvider is used when it is non-null, and the model's order id
        // otherwise.
        val paymentData = PaymentOrderRequestBody(
            externalTransactionId = replace,
            merchantLogin = merchantLogin,
            orderId = (repository.configProvider.orderId ?: paymentModel.orderId),
            paymentToken = paymentModel.paymentToken,
            headersWithIp = headers,
        )
        val paymentOrderData = GetPaymentOrderParams(
            apiKey = apiKey,
            paymentData = paymentData,
        )
        repository.api.sendPaymentOrder(paymentOrderData, Dispatchers.IO)
    }
}
