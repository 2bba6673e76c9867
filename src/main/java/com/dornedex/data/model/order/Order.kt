/*
 * Models a placed order with its lines, payment, recipient, delivery and summary blocks, and
 * supports list diffing by id with full structural equality as the content check. The item helpers
 * filter _items by a non-blank article and per-item flags. The ArrayList-returning helpers build a
 * new list on every call, and isMarked is derived from markableItems.
 */
package com.dornedex.data.model.order

import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.Summary
import com.dornedex.data.model.order.ui.SummaryBlockItem
import com.dornedex.data.model.payment.Payment
import com.dornedex.data.model.recipient.Recipient

class Order(
    val id: Long,
    val title: String,
    val status: Int,
    val storeCode: Int,
    val statusMessage: String,
    val expirationDate: OrderExpirationDate,
    val _items: List<ItemOrder>,
    val payment: Payment,
    val trackNumber: OrderTrackNumber,
    val button: OrderButton,
    val recipient: Recipient,
    val delivery: String,
    val summary: Summary,
    val bonuses: Int,
    val actions: List<OrderMessage>,
    val isBankDataRequired: Boolean,
    val summaryBlockList: List<SummaryBlockItem>
) : DiffableItem<Order> {
    /**
     * Identity is the order id alone; content changes are left to isContentSame.
     */
    override fun isSameItem(other: Order): Boolean {
        return id == other.id
    }

    /**
     * Nested values such as items, actions and summary blocks are compared through their own
     * equals. An isSelected change on any ItemOrder therefore makes two orders unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Order) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (status != other.status) return false
        if (storeCode != other.storeCode) return false
        if (statusMessage != other.statusMessage) return false
        if (expirationDate != other.expirationDate) return false
        if (_items != other._items) return false
        if (payment != other.payment) return false
        if (trackNumber != other.trackNumber) return false
        if (button != other.button) return false
        if (recipient != other.recipient) return false
        if (delivery != other.delivery) return false
        if (summary != other.summary) return false
        if (bonuses != other.bonuses) return false
        if (actions != other.actions) return false
        if (isBankDataRequired != other.isBankDataRequired) return false
        if (summaryBlockList != other.summaryBlockList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + status
        result = 31 * result + storeCode
        result = 31 * result + statusMessage.hashCode()
        result = 31 * result + expirationDate.hashCode()
        result = 31 * result + _items.hashCode()
        result = 31 * result + payment.hashCode()
        result = 31 * result + trackNumber.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + recipient.hashCode()
        result = 31 * result + delivery.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + bonuses
        result = 31 * result + actions.hashCode()
        result = 31 * result + isBankDataRequired.hashCode()
        result = 31 * result + summaryBlockList.hashCode()
        return result
    }

    /**
     * Returns null, so no partial payload is offered for a changed order.
     */
    override fun getChangePayload(other: Order): Any? {
        return null
    }

    override fun isContentSame(other: Order): Boolean {
        return this == other
    }

    override fun toString(): String {
        return "Order(id=$id, title=$title, status=$status, storeCode=$storeCode, statusMessage=$statusMessage, expirationDate=$expirationDate, _items=$_items, payment=$payment, trackNumber=$trackNumber, button=$button, recipient=$recipient, delivery=$delivery, summary=$summary, bonuses=$bonuses, actions=$actions, isBankDataRequired=$isBankDataRequired, summaryBlockList=$summaryBlockList)"
    }

    /**
     * Lines whose article is empty or whitespace-only are dropped; markableItems and
     * notPresentItems apply the same article test.
     */
    fun itemsWithArticle(): List<ItemOrder> {
        return _items.filter { it.article.isNotBlank() }
    }

    /**
     * True when at least one line has modelId 0; an order with no lines yields false.
     */
    fun hasEmptyItem(): Boolean {
        return if (_items.isEmpty()) {
            false
        } else _items.any { it.modelId == 0 }
    }

    /**
     * Example: articles "A", " ", "B" with canBeMarked true, true, false give a one-element list
     * holding "A", so isMarked returns false.
     */
    fun markableItems(): ArrayList<ItemOrder> =
        _items.filterTo(ArrayList()) { it.article.isNotBlank() && it.canBeMarked }

    /**
     * Keeps lines with a non-blank article whose isPresent flag is false, returned as a fresh
     * mutable list.
     */
    fun notPresentItems(): ArrayList<ItemOrder> =
        _items.filterTo(ArrayList()) { it.article.isNotBlank() && !it.isPresent }

    /** An order is marked (rated) once none of its items can be marked any more. */
    fun isMarked(): Boolean = markableItems().isEmpty()
}
