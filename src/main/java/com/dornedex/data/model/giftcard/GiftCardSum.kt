/*
 * One selectable gift card amount, tagged with a SumType and diffed by its sum value rather than
 * by its type.
 */
package com.dornedex.data.model.giftcard

import com.dornedex.data.model.DiffableItem

class GiftCardSum(
    val type: SumType,
    val sum: Int?,
    val isSelected: Boolean
) : DiffableItem<GiftCardSum> {

    override fun isContentSame(other: GiftCardSum): Boolean = this == other

    /**
     * Identity is the sum alone: two entries with null sums, or two with 1000 under different
     * types, count as the same item, and only isContentSame tells them apart.
     */
    override fun isSameItem(other: GiftCardSum): Boolean = this.sum == other.sum

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardSum) return false

        if (type != other.type) return false
        if (sum != other.sum) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (sum?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun getChangePayload(other: GiftCardSum): Any? = null

    override fun toString(): String =
        "GiftCardSum(type=$type, sum=$sum, isSelected=$isSelected)"
}
