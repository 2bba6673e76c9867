/*
 * Turns a gift card profile response with nullable fields into the non-null domain model. Missing
 * text becomes an empty string, missing flags become false and missing amounts become zero. Each
 * nested transaction is mapped the same way, and its certificate amount is turned into a formatted
 * price string.
 */
package com.dornedex.data.remote.response.giftcard

import com.dornedex.data.model.giftcard.profile.GiftCardProfileInfo
import com.dornedex.data.model.giftcard.profile.GiftCardTransaction
import com.dornedex.data.model.giftcard.profile.TransactionType
import com.dornedex.extensions.formatPrice

/**
 * An absent activation or expiration date throws IllegalArgumentException. A transaction without a
 * date throws IllegalStateException through error(), so one bad transaction fails the whole
 * profile. A null transaction list maps to an empty list, and the final positional argument is
 * always false.
 */
fun GiftCardProfileInfoResponse.toGiftCardProfile(): GiftCardProfileInfo = GiftCardProfileInfo(
    id = this.id ?: "",
    number = this.number ?: "",
    imageUrl = this.imageUrl ?: "",
    imagePreviewUrl = this.imagePreviewUrl ?: "",
    statusText = this.statusText ?: "",
    isBlocked = this.isBlocked ?: false,
    isActive = this.isActive ?: false,
    currentAmount = this.currentAmount ?: 0,
    totalAmount = this.totalAmount ?: 0,
    activationDate = activationDate ?: throw IllegalArgumentException("No activation date"),
    expirationDate = expirationDate ?: throw IllegalArgumentException("No expiration date"),
    expireDateText = expireDateText ?: "",
    transactionList = transactionList?.map { transactionInfo ->
        GiftCardTransaction(
            type = transactionInfo.type ?: TransactionType.ORDER,
            number = transactionInfo.number ?: "",
            date = transactionInfo.date
                ?: error("No doc date."),
            amount = transactionInfo.amount ?: 0,
            certificateAmount = (transactionInfo.certificateAmount ?: 0).toLong().formatPrice(),
            title = transactionInfo.title ?: "",
            dateText = transactionInfo.dateText ?: ""
        )
    } ?: emptyList(),
    false,
)
