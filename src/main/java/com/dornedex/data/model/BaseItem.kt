/*
 * Abstract base for geo-bounded, self-diffable items with an id and display texts.
 */
package com.dornedex.data.model

import com.dornedex.maps.GeoBounds

abstract class BaseItem<T : BaseItem<T>> : GeoBounds, DiffableItem<T> {
    abstract val id: Long
    abstract val title: String
    abstract val subtitle: String
    abstract val description: String

    /**
     * No change payload unless a subclass overrides this.
     */
    override fun getChangePayload(newItem: T): Any? {
        return null
    }
}
