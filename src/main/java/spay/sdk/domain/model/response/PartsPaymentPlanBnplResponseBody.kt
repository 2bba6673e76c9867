package spay.sdk.domain.model.response

/** The plan answer of the parts-pay start scenario; the same schedule under the parts wording. */
data class PartsPaymentPlanBnplResponseBody(val header: String?, val payments: List<PaymentPlanBnplResponseBody.Payment>?)

fun PartsPaymentPlanBnplResponseBody.mapToPaymentPlanBnplResponseBody() =
    PaymentPlanBnplResponseBody(PaymentPlanBnplResponseBody.GraphBnpl(header, payments))
