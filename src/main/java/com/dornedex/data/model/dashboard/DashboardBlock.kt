/*
 * Models a titled dashboard block that holds a list of elements and is identified by id for
 * diffing. Equality covers id, title, elements and isReset, and the element list compares each
 * element with that element's own equals.
 */
package com.dornedex.data.model.dashboard

import com.dornedex.data.model.DiffableItem

class DashboardBlock(
    val isReset: Boolean = false,
    val title: String = "",
    val id: Int = 0,
    val elements: List<DashboardBlockElement> = emptyList()
) : DiffableItem<DashboardBlock> {

    override fun isContentSame(other: DashboardBlock): Boolean = this == other as DashboardBlock
    override fun isSameItem(other: DashboardBlock): Boolean = id == (other as DashboardBlock).id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardBlock) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (elements != other.elements) return false
        if (isReset != other.isReset) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + elements.hashCode()
        result = 31 * result + isReset.hashCode()
        return result
    }

    /**
     * Returns null after the cast, so blocks never offer a partial-change payload.
     */
    override fun getChangePayload(other: DashboardBlock): Any? {
        other as DashboardBlock
        return null
    }

    override fun toString(): String {
        return "DashboardBlock(id=$id, title=$title, elements=$elements, isReset=$isReset)"
    }

    /**
     * Builds a copy with only isReset replaced. Because equals includes isReset, toggling it makes
     * the contents differ while isSameItem stays true.
     */
    fun withReset(isReset: Boolean) = DashboardBlock(isReset, title, id, elements)
}
