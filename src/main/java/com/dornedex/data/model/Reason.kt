/*
 * Selectable reason with a code and description; diffing matches items by code and title together,
 * and content equality adds the description and the mutable isSelected flag.
 */
package com.dornedex.data.model

class Reason(
    val title: String,
    val code: Int,
    val description: String
) : DiffableItem<Reason> {
    /** Пользователь выбрал данную причину или нет  */
    var isSelected: Boolean = false

    /**
     * A reason whose description or selection alone differs stays the same item and counts as a
     * content change.
     */
    override fun isSameItem(item: Reason): Boolean {
        return code == item.code && title.equals(item.title)
    }

    override fun isContentSame(item: Reason): Boolean {
        return this == item
    }

    override fun getChangePayload(item: Reason): Any? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reason) return false

        if (title != other.title) return false
        if (code != other.code) return false
        if (description != other.description) return false
        return isSelected == other.isSelected
    }

    /**
     * Hashes the same fields that equals compares, so equal reasons always have equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + code
        result = 31 * result + description.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "Reason(title=$title, code=$code, description=$description, isSelected=$isSelected)"
    }
}
