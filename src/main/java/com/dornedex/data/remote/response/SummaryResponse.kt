/*
 * Declares the summary payload, mapping snake_case JSON keys to Kotlin properties; every field is
 * a nullable string that toSummary later defaults to empty.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key must appear in the JSON, even as null, unless the Json
 * instance relaxes this; certificate reads by_certificate.
 */
@Serializable
data class SummaryResponse(
    @SerialName("total_cost")
    val totalCost: String?,
    @SerialName("delivery_cost")
    val deliveryCost: String?,
    @SerialName("discount_sale")
    val discountSale: String?,
    @SerialName("cost_sum")
    val costSum: String?,
    @SerialName("discount")
    val discount: String?,
    @SerialName("total_payable")
    val totalPayable: String?,
    @SerialName("by_certificate")
    val certificate: String?,
    @SerialName("discount_bonus")
    val discountBonus: String?,
    @SerialName("discount_promo")
    val discountPromo: String?,
)
