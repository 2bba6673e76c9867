/*
 * Holds one care text and its type, with rules for diffing lists of them.
 */
package com.dornedex.data.model.care

import com.dornedex.data.model.DiffableItem

data class CareInfoItem(
    val content: String,
    val careType: CareType,
) : DiffableItem<CareInfoItem> {
    override fun isContentSame(other: CareInfoItem): Boolean {
        return equals(other)
    }

    /**
     * Same content with a different careType counts as one item whose content changed.
     */
    override fun isSameItem(other: CareInfoItem): Boolean {
        return content == other.content
    }

    override fun getChangePayload(other: CareInfoItem): Any? = null
}
