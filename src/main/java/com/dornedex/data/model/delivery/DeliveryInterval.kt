/*
 * Describes one selectable time slot with display and internal start and end times and a code,
 * plus the checks used to compare lists.
 */
package com.dornedex.data.model.delivery

import com.dornedex.data.model.DiffableItem

data class DeliveryInterval(
    val title: String,
    val timeFrom: String,
    val timeTo: String,
    val code: String,
    val internalTimeFrom: String,
    val internalTimeTo: String,
    val isSelected: Boolean
) : DiffableItem<DeliveryInterval> {
    override fun isContentSame(other: DeliveryInterval): Boolean {
        return this == other
    }

    /**
     * Identity is the title only, so slots with equal titles but different codes count as the same
     * item.
     */
    override fun isSameItem(other: DeliveryInterval): Boolean {
        return title == other.title
    }

    override fun getChangePayload(other: DeliveryInterval): Any? {
        return null
    }
}
