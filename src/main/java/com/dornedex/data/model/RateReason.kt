/*
 * Selectable rating reason for diffable lists: items match by id alone, while content equality
 * also includes the mutable isSelected flag, so two reasons with the same id differ in content
 * when only their selection differs.
 */
package com.dornedex.data.model

/**
 *  Причина оценки.
 * @param id Идентификатор причины
 * @param categoryId Идентификатор группы причин
 * @property isSelected Выбрана ли данная причина пользователем
 */
class RateReason(
    val id: Int,
    val title: String,
    val categoryId: Int
) : DiffableItem<RateReason> {
    /**
     * Part of equals and hashCode, so it must not change while the reason is held as a key in a
     * hash set or map.
     */
    var isSelected: Boolean = false

    override fun isSameItem(item: RateReason): Boolean {
        return id == item.id
    }

    override fun isContentSame(item: RateReason): Boolean {
        return this == item
    }

    override fun getChangePayload(item: RateReason): Any? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RateReason) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (categoryId != other.categoryId) return false
        return isSelected == other.isSelected
    }

    /**
     * Combines the same four fields that equals compares, using the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + categoryId
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "RateReason(id=$id, title=$title, categoryId=${categoryId}, isSelected=$isSelected)"
    }
}
