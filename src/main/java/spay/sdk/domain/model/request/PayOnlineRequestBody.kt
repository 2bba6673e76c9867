package spay.sdk.domain.model.request

/** Pay the order with the chosen card (in parts when [isBnplEnabled]). */
data class PayOnlineRequestBody(
    val orderId: String? = null,
    val sessionId: String? = null,
    val paymentId: Long? = null,
    val isBnplEnabled: Boolean = false,
)
