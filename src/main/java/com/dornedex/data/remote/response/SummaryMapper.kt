/*
 * Converts a deserialized SummaryResponse into the Summary model by copying each field and
 * replacing any null with an empty string.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.model.Summary

/**
 * Values stay unparsed strings, and null becomes "", so after mapping a missing field looks the
 * same as an empty one.
 */
fun SummaryResponse.toSummary(): Summary {
    return Summary(
        totalCost = this.totalCost ?: "",
        deliveryCost = this.deliveryCost ?: "",
        costSum = this.costSum ?: "",
        discount = this.discount ?: "",
        totalPayable = this.totalPayable ?: "",
        certificate = this.certificate ?: "",
        discountSale = this.discountSale ?: "",
        discountBonus = this.discountBonus ?: "",
        discountPromo = this.discountPromo ?: ""
    )
}
