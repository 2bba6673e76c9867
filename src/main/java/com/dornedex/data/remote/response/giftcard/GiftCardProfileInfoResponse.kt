/*
 * Decodes a gift card's profile: its identifiers, image links, status flags, current and total
 * amounts as integers, activation and expiration dates, and its transaction list. Both dates are
 * parsed by DateOnlyAdapter instead of the default decoding. A separate plain-string field carries
 * expiry text. Transactions decode as nested GiftCardTransactionInfoResponse items.
 */
package com.dornedex.data.remote.response.giftcard

import com.dornedex.data.model.DateOnly
import com.dornedex.data.remote.typeadapters.DateOnlyAdapter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so explicit JSON nulls decode without error.
 */
@Serializable
data class GiftCardProfileInfoResponse(
    val id: String?,
    val number: String?,
    @SerialName("image") val imageUrl: String?,
    @SerialName("image_preview") val imagePreviewUrl: String?,
    @SerialName("status_text") val statusText: String?,
    @SerialName("is_blocked") val isBlocked: Boolean?,
    @SerialName("is_active") val isActive: Boolean?,
    @SerialName("current_amount") val currentAmount: Int?,
    @SerialName("total_amount") val totalAmount: Int?,
    @Serializable(DateOnlyAdapter::class)
    @SerialName("activation_date") val activationDate: DateOnly?,
    @Serializable(DateOnlyAdapter::class)
    @SerialName("expiration_date") val expirationDate: DateOnly?,
    @SerialName("expire_date_txt") val expireDateText: String?,
    @SerialName("transactions") val transactionList: List<GiftCardTransactionInfoResponse>?,
)
