/*
 * Converts a decoded payment response into the domain Payment model, replacing nulls with fixed
 * fallbacks.
 */
package com.dornedex.data.remote.response.payment

import com.dornedex.data.model.payment.Payment
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.remote.response.SendResponse
import java.util.Date

/**
 * Null strings become empty, numbers 0, isPayed false and typeName UNIDENTIFIED. A null payBefore
 * becomes the time of conversion, and paymentSystem stays null. For example, a null discount maps
 * to 0.
 */
internal fun PaymentResponse.toPaymentModel() = Payment(
    typeTitle = typeTitle ?: "",
    typeName = typeName ?: PaymentSlug.UNIDENTIFIED,
    typeId = typeId ?: 0,
    send = send ?: SendResponse.EMPTY,
    totalCost = totalCost ?: 0,
    deliveryCost = deliveryCost ?: 0,
    costSum = costSum ?: 0,
    discount = discount ?: 0,
    discountSale = discountSale ?: 0,
    totalPayable = totalPayable ?: 0,
    payBefore = payBefore ?: Date(),
    isPayed = isPayed ?: false,
    paymentSystemType = paymentSystem,
    paymentUrl = paymentUrl ?: "",
)
