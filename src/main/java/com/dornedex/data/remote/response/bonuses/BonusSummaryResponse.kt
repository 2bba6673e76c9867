/*
 * Decodes the bonus summary JSON, which holds bonus balances, contact details, the total paid
 * amount and an optional nearest-expiration block.
 */
package com.dornedex.data.remote.response.bonuses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only nearestExpiration accepts null, so a JSON null in any other field makes decoding fail;
 * first_name and last_name map to name and surname.
 */
@Serializable
data class BonusSummaryResponse(
    @SerialName("bonus_available") val bonusAvailable: Int,
    @SerialName("bonus_blocked") val bonusBlocked: Int,
    @SerialName("bonus_total") val bonusTotal: Int,
    val email: String,
    @SerialName("first_name") val name: String,
    @SerialName("last_name") val surname: String,
    val phone: String,
    @SerialName("total_paid_amount") val totalPaidAmount: Int,
    @SerialName("nearest_expiration") val nearestExpiration: BonusNearestExpirationResponse?,
)
