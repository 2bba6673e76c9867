/*
 * Order payment request holding the payment token, the order, the merchant login and a header map.
 */
package spay.sdk.domain.model.request

data class PaymentOrderRequestBody(
    val externalTransactionId: String?,
    val merchantLogin: String?,
    val orderId: String?,
    val paymentToken: String?,
    val headersWithIp: Map<String, String>?,
)
