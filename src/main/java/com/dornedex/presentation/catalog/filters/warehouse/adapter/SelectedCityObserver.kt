/*
 * Property delegate for CityHeaderAdapter.selectedCity that starts at null and turns each change
 * into the matching notification at position 0, the adapter's only row.
 */
package com.dornedex.presentation.catalog.filters.warehouse.adapter

import com.dornedex.data.model.City
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SelectedCityObserver(private val adapter: CityHeaderAdapter) :
    ObservableProperty<City?>(null) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: City?,
        newValue: City?
    ) {
        // afterChange runs after the new value is stored, so getItemCount already matches it.
        // Setting an equal city again sends nothing.
        when {
            oldValue == null && newValue != null -> adapter.notifyItemInserted(0)
            oldValue != null && newValue == null -> adapter.notifyItemRemoved(0)
            oldValue != null && newValue != null && oldValue != newValue ->
                adapter.notifyItemChanged(0)
            else -> Unit
        }
    }
}
