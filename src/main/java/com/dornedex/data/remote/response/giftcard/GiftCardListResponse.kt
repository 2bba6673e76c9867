/*
 * Groups gift card profile entries into two lists, decoded from the active and not_active keys.
 */
package com.dornedex.data.remote.response.giftcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardListResponse(
    val active: List<GiftCardProfileInfoResponse>?,
    @SerialName("not_active") val notActive: List<GiftCardProfileInfoResponse>?
)
