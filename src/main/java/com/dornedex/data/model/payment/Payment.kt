/*
 * Immutable payment record combining integer amounts, a due date, paid status and the send
 * response.
 */
package com.dornedex.data.model.payment

import com.dornedex.data.remote.response.SendResponse
import java.util.Date

data class Payment(
    val typeTitle: String,
    val typeName: PaymentSlug,
    val typeId: Int,
    val send: SendResponse,
    val totalCost: Int,
    val deliveryCost: Int,
    val costSum: Int,
    val discount: Int,
    val discountSale: Int,
    val totalPayable: Int,
    val payBefore: Date,
    val isPayed: Boolean,
    val paymentSystemType: PaymentSystemType?,
    val paymentUrl: String
) {
    companion object {
        /**
         * Placeholder with zero amounts, an unidentified slug and no system type; payBefore holds
         * the time the companion was initialized, not a fixed date.
         */
        @JvmField
        val EMPTY = Payment(
            "",
            PaymentSlug.UNIDENTIFIED,
            0,
            SendResponse.EMPTY,
            0,
            0,
            0,
            0,
            0,
            0,
            Date(),
            false,
            null,
            ""
        )
    }
}
