package spay.sdk.domain.model.response.paymentToken.successResponse

/** The token the bank issues for a paid order; the merchant finishes the payment with it. */
data class PaymentTokenResponseBody(val paymentToken: String?)
