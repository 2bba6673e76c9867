/*
 * Turns a BNPL plan response into graph rows: row 0 gets a fixed resource title in bold, later
 * rows show their payment date, and only the last row's amount is bold.
 */
package app.spay

import com.dornedex.R

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

class BnplPaymentListMapper {

    fun map(body: PaymentPlanBnplResponseBody?): List<BnplGraphItem>? {
        if (body == null) return null
        // A null body or payments list gives null, not an empty list; with three payments, index 2
        // gets the bold amount.
        return body.graphBnpl?.payments?.mapIndexed { index, payment ->
            BnplGraphItem(
                title = when (index) {
                    0 -> EmissionText(R.string.spay_bnpl_graph_first_item_write_off, emptyList())
                    else -> {
                        val date = payment.date
                        TextLabel(date)
                    }
                },
                amount = payment.amount,
                currencyCode = payment.currencyCode,
                isTitleBold = index == 0,
                isAmountBold = index == body.graphBnpl?.payments?.size?.minus(1)
            )
        }
    }
}
