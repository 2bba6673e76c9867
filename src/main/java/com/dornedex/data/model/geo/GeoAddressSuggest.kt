/*
 * Address suggestion item compared for list diffing by id, then by all fields.
 */
package com.dornedex.data.model.geo

import com.dornedex.data.model.DiffableItem

data class GeoAddressSuggest(
    val id: String,
    val subtitle: String,
    val suggest: String,
    val title: String
): DiffableItem<GeoAddressSuggest> {
    override fun isSameItem(other: GeoAddressSuggest) = id == other.id
    override fun isContentSame(other: GeoAddressSuggest) = equals(other)
    /**
     * Null payload means changed items get no partial update data.
     */
    override fun getChangePayload(other: GeoAddressSuggest): Any? = null
}
