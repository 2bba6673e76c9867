package spay.sdk.domain.model.request

/** The SMS code the buyer typed for the order. */
data class ConfirmOtpRequestBody(val orderId: String?, val sessionId: String?, val otpCode: String)
