package spay.sdk.domain.model.response

/** The parts (BNPL) payment plan: a header and the schedule of payments. */
data class PaymentPlanBnplResponseBody(val graphBnpl: GraphBnpl?) {
    data class GraphBnpl(val header: String?, val payments: List<Payment>?)

    data class Payment(val date: String, val amount: Long, val currencyCode: String)
}
