/*
 * Titled group of Reason items with its own selection flag; equality and hash cover the title, the
 * item list and isSelected, so they also follow each reason's selection.
 */
package com.dornedex.data.model

class ReasonGroup(
    val title: String,
    val items: List<Reason>
) {
    var isSelected = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReasonGroup) return false

        if (title != other.title) return false
        // List equality compares the reasons element by element in order.
        if (items != other.items) return false
        return isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReasonGroup(title=$title, items=$items, isSelected=$isSelected)"
    }
}
