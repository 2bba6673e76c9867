package spay.sdk.domain.model.response.paymentToken.errorResponse

/** The bank's anti-fraud verdict sent with a payment-token error. */
data class FraudMonCheckResult(val actionCode: String?)
