/*
 * City suggestion item; two items count as the same entry when ids match.
 */
package com.dornedex.data.model.geo

import com.dornedex.data.model.DiffableItem

data class GeoCitySuggest(
    val id: String,
    val subtitle: String,
    val suggest: String,
    val title: String
): DiffableItem<GeoCitySuggest> {
    override fun isSameItem(other: GeoCitySuggest) = id == other.id
    /**
     * Data-class equals compares all four fields, so any text change counts as changed content.
     */
    override fun isContentSame(other: GeoCitySuggest) = equals(other)
    override fun getChangePayload(other: GeoCitySuggest): Any? = null
}
