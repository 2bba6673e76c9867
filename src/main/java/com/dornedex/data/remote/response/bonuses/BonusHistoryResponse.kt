/*
 * Describes one bonus history entry decoded from a snake_case JSON object by
 * kotlinx.serialization; the file-level opt-in permits APIs marked InternalSerializationApi.
 */
@file:OptIn(InternalSerializationApi::class)

package com.dornedex.data.remote.response.bonuses

import com.dornedex.data.model.DateOnly
import com.dornedex.data.remote.typeadapters.DateOnlyAdapter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi

/**
 * Every property is nullable, so a JSON null for any key decodes without error. created_date stays
 * a raw Long, the two date-time keys go through DateOnlyAdapter, and acquired_balance_change is
 * kept as a String.
 */
@Serializable
data class BonusHistoryResponse(
    @SerialName("order_id") val id: Int?,
    @SerialName("created_date") val date: Long?,
    @SerialName("payment_type") val paymentType: String?,
    @SerialName("discounted_total_price") val totalPrice: Int?,
    @SerialName("payment_amount") val amountPayment: Int?,
    @SerialName("applied_discount") val appliedDiscount: Int?,
    @SerialName("available_from_date_time") @Serializable(with = DateOnlyAdapter::class) val availableFromDate: DateOnly?,
    @SerialName("acquired_balance_change") val balanceChange: String?,
    @SerialName("balance_change_kind") val balanceChangeKind: String?,
    @SerialName("expiration_date_time") @Serializable(with = DateOnlyAdapter::class) val expirationDate: DateOnly?,
)
