/*
 * Serializable order payload: prepaidAmount is written under the JSON key prepaid_amount, the
 * other fields keep their own names, and items nest as OrderItemRemote objects.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderRemote(
    val id: String,
    val amount: Double,
    @SerialName("prepaid_amount")
    val prepaidAmount: Double,
    val items: List<OrderItemRemote>,
)
