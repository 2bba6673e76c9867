/*
 * Describes one selectable date with a title and its time intervals, and supplies the identity and
 * content checks used to compare lists.
 */
package com.dornedex.data.model.delivery

import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.DiffableItem

data class DeliveryDate(
    val date: DateOnly,
    val title: String,
    val intervals: List<DeliveryInterval>,
    val isSelected: Boolean
) : DiffableItem<DeliveryDate> {
    override fun isContentSame(other: DeliveryDate): Boolean {
        return this == other
    }

    /**
     * Identity is the title alone, so two entries with equal titles but different dates count as
     * the same item.
     */
    override fun isSameItem(other: DeliveryDate): Boolean {
        return title == other.title
    }

    override fun getChangePayload(other: DeliveryDate): Any? {
        return null
    }
}
