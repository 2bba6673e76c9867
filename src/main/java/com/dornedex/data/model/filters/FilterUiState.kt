/*
 * Pairs a filter-per-type map with an action, starting empty with NOT_APPLY_FILTERS.
 */
package com.dornedex.data.model.filters

data class FilterUiState(
    val filtersMap: Map<FilterType, Filter> = mapOf(),
    val filterAction: FilterAction = FilterAction.NOT_APPLY_FILTERS
)
