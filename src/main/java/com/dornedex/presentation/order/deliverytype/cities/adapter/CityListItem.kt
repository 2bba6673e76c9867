/*
 * Row models for the city list, with the diff rules the paging adapter uses to match old rows with
 * new ones.
 */
package com.dornedex.presentation.order.deliverytype.cities.adapter

import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.geo.GeoCitySuggest

sealed class CityListItem : DiffableItem<CityListItem> {

    /**
     * No payload is ever given, so a changed row is always rebound in full.
     */
    final override fun getChangePayload(other: CityListItem): Any? = null

    data object Hint : CityListItem() {
        /**
         * Every Hint matches every other Hint and never counts as changed.
         */
        override fun isSameItem(other: CityListItem): Boolean = other is Hint

        override fun isContentSame(other: CityListItem): Boolean = true

        override fun toString(): String = "Hint"
    }

    data class CitySuggest(val value: GeoCitySuggest) : CityListItem() {
        override fun isSameItem(other: CityListItem): Boolean = other is CitySuggest &&
                value.id == other.value.id

        override fun isContentSame(other: CityListItem): Boolean = other is CitySuggest &&
                value == other.value
    }
}
