package spay.sdk.domain.model.request

/** Ask the bank for the order's parts plan. */
data class PaymentBnplPlanRequestBody(val orderId: String?, val sessionId: String?)
