/*
 * Turns a BNPL payment plan into Li rows, one per payment in order, flagging the first and last
 * rows; a missing body, graph or payment list gives null.
 */
package app.spay

import java.util.ArrayList
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

internal fun map(body: PaymentPlanBnplResponseBody?): ArrayList<Li>? {
    val paymentList = body?.graphBnpl?.payments ?: return null
    val result = arrayListOf<Li>()

    paymentList.forEachIndexed { ind, payment ->
        result.add(
            Li(
                when (ind) {
                    // The first payment always shows the fixed first-write-off string rather than
                    // its date; with one payment, that row is both first and last.
                    0 -> EmissionText(
                        com.dornedex.R.string.spay_bnpl_graph_first_item_write_off,
                        emptyList()
                    )
                    else -> androidx.appcompat.graphics.drawable.b_2.n(payment.date, "text", payment.date)
                },
                amount = payment.amount,
                payment.currencyCode,
                isFirst = ind == 0,
                isLast = ind == paymentList.count() - 1
            )
        )
    }
    return result
}
