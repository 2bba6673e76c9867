/*
 * Defines list rows for a gift card screen: an add button, a section header and a card entry, each
 * made parcelable by @Parcelize. Diffing identifies rows by id only and compares content with
 * equality, and it never gives a change payload. Each subclass overrides the id and view type
 * accessors to return its own constructor values.
 */
package com.dornedex.data.model.giftcard.profile

import android.os.Parcelable
import com.dornedex.R
import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.DiffableItem
import kotlinx.parcelize.Parcelize

abstract class GiftCardItem(
    private val itemId: String,
    private val viewType: Int
) : Parcelable, DiffableItem<GiftCardItem> {

    /**
     * Only ids are compared, so rows of different subclasses that share an id count as the same
     * item.
     */
    final override fun isSameItem(other: GiftCardItem): Boolean = getItemId() == other.getItemId()

    /**
     * Uses each subclass's data-class equals, which also checks the class, so an add row and a
     * header with identical fields are not equal.
     */
    final override fun isContentSame(other: GiftCardItem): Boolean = this == other

    /**
     * With no payload, any content change is reported as a whole change.
     */
    final override fun getChangePayload(other: GiftCardItem): Any? = null

    open fun getItemId(): String = itemId

    open fun getViewType(): Int = viewType

    @Parcelize
    data class GiftCardAdd(
        val id: String,
        private val viewType: Int,
        val title: Int
    ) : GiftCardItem(id, R.layout.item_gift_card_add) {

        override fun getItemId(): String = id

        /**
         * Returns the constructor's viewType, not the layout id passed to the base class.
         */
        override fun getViewType(): Int = viewType
    }

    @Parcelize
    data class GiftCardHeader(
        val id: String,
        private val viewType: Int,
        val title: Int
    ) : GiftCardItem(id, R.layout.item_list_header) {

        override fun getItemId(): String = id

        override fun getViewType(): Int = viewType
    }

    @Parcelize
    data class GiftCardInfo(
        val id: String,
        private val viewType: Int,
        val title: String,
        val expirationDate: DateOnly,
        val balance: String,
        val imageUrlPreview: String,
        val imageUrl: String,
        val statusText: String,
        val status: GiftCardStatus
    ) : GiftCardItem(id, R.layout.item_gift_card_info) {

        override fun getItemId(): String = id

        override fun getViewType(): Int = viewType
    }
}
