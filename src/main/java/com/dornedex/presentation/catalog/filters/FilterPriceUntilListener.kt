/*
 * Receives upper-price input and stores it as selectedPriceUntil on that type's price filter
 * through the view model.
 */
package com.dornedex.presentation.catalog.filters

import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterType

/**
 * Событие изменения верхней цены.
 */
class FilterPriceUntilListener(private val fragment: FilterFragment) : (FilterType, String) -> Unit {

    override fun invoke(type: FilterType, inputPrice: String) = with(fragment) {
        // Assumes the filter for this type is Filter.FilterPrice; any other subtype throws
        // ClassCastException.
        filterViewModel.updateSelectedFilterValue(type, {
            (this as Filter.FilterPrice).copy(selectedPriceUntil = inputPrice)
        }, false)
    }
}
