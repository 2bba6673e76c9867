/*
 * Asks for an SMS code for an order and session, naming the chosen card's payment id.
 */
package spay.sdk.domain.model.request

data class CreateOtpSdkRequestBody(
    val orderId: String?,
    val sessionId: String?,
    val paymentId: Long?,
)
