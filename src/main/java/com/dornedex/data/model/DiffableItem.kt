/*
 * Lets list items define identity, content equality and an optional change payload for diffing.
 */
package com.dornedex.data.model

interface DiffableItem<T : DiffableItem<T>> {
    fun isSameItem(item: T): Boolean

    fun isContentSame(item: T): Boolean

    fun getChangePayload(item: T): Any? {
        return null
    }
}
