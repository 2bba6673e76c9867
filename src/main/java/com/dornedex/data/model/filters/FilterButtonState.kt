/*
 * State for the filter button: whether results exist, whether filters are applied, and the product
 * count.
 */
package com.dornedex.data.model.filters

data class FilterButtonState(
    val isFiltersHasProducts: Boolean = true,
    val isFiltersApplied: Boolean = false,
    val productCount: Int = 0,
)
