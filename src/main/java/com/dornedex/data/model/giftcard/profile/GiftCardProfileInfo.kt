/*
 * Describes one profile gift card with its amounts, dates and transactions, and diffs so that a
 * change in selection alone yields a payload.
 */
package com.dornedex.data.model.giftcard.profile

import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.DiffableItem

data class GiftCardProfileInfo(
    val id: String,
    val number: String,
    val imageUrl: String,
    val imagePreviewUrl: String,
    val statusText: String,
    val isBlocked: Boolean,
    val isActive: Boolean,
    val currentAmount: Int,
    val totalAmount: Int,
    val activationDate: DateOnly,
    val expirationDate: DateOnly,
    val expireDateText: String,
    val transactionList: List<GiftCardTransaction>,
    val isSelected: Boolean
) : DiffableItem<GiftCardProfileInfo> {

    /**
     * Identity rests on id alone, so a card whose other fields change counts as updated, not
     * replaced.
     */
    override fun isSameItem(other: GiftCardProfileInfo): Boolean {
        return id == other.id
    }

    override fun isContentSame(other: GiftCardProfileInfo): Boolean = this == other

    /**
     * If isSelected differs, the selection payload is returned even when other fields changed too.
     * Otherwise the result is null.
     */
    override fun getChangePayload(other: GiftCardProfileInfo): Any? {
        if (isSelected != other.isSelected) {
            return "selected_payload"
        }
        return null
    }
}
