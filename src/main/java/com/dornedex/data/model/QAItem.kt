/*
 * Sealed base for QAItem entries: two entries count as the same item whenever their types match,
 * and content is compared with equals, with no payload.
 */
package com.dornedex.data.model

sealed class QAItem(
    open val id: Int,
    val title: String,
    val type: QAItemType
) : DiffableItem<QAItem> {
    final override fun isSameItem(item: QAItem): Boolean {
        return type == item.type
    }

    final override fun isContentSame(item: QAItem): Boolean {
        return this == item
    }

    final override fun getChangePayload(item: QAItem): Any? {
        return null
    }
}
