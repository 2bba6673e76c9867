/*
 * Carries a return request body: optional recipient name and bank or card payout details, plus the
 * required list of returned items, serialized under snake_case keys.
 */
package com.dornedex.data.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only items lacks a default, so every request must supply it.
 */
@Serializable
data class ReturnRequest(
    @SerialName("surname")
    val surname: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("patronymic")
    val patronymic: String? = null,
    @SerialName("bank_bic")
    val bankBic: String? = null,
    @SerialName("bank_inn")
    val bankInn: String? = null,
    @SerialName("bank_name")
    val bankName: String? = null,
    @SerialName("user_account")
    val userAccount: String? = null,
    @SerialName("user_card_number")
    val userCardNumber: String? = null,
    @SerialName("items")
    val items: List<ReturnItem>,
)
