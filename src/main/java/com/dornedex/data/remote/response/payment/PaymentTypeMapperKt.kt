/*
 * Converts a decoded payment type into the PaymentType model, replacing each missing value with a
 * default (0, UNIDENTIFIED, empty strings or empty lists), so only paymentUrl and summary can stay
 * null.
 */
package com.dornedex.data.remote.response.payment

import com.dornedex.data.model.payment.PaymentPart
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.data.remote.response.toSummary

fun PaymentTypeResponse.toPaymentType(): PaymentType {
    // Converted once and reused both as the summary and as the source of its block items.
    val mappedSummary = summary?.toSummary()
    return PaymentType(
        id = id ?: 0,
        slug = slug ?: PaymentSlug.UNIDENTIFIED,
        title = title ?: "",
        icon = icon ?: "",
        text = text ?: "",
        // parts missing either value are skipped
        payParts = partsDolyame?.mapNotNull { part ->
            val date = part.date
            // Copying into locals lets the null check below smart-cast both values to non-null.
            val sum = part.sum
            if (date != null && sum != null) PaymentPart(date, sum) else null
        } ?: emptyList(),
        paymentUrl = paymentUrl,
        summary = mappedSummary,
        summaryBlockList = mappedSummary?.toBlockItems() ?: emptyList(),
        isSelected = current
    )
}
