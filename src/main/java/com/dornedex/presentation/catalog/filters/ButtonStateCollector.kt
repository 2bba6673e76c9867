/*
 * Turns each emitted Resource into the view model's filter button state. A Success carrying an Int
 * count sets productCount and whether any products match. A Failure resets the count to zero.
 * Loading and Idle leave the state untouched. In both updating cases, isFiltersApplied is true
 * when properties.hasNoProperties() is false.
 */
package com.dornedex.presentation.catalog.filters

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.filters.FilterButtonState
import com.dornedex.data.model.filters.FilterProperties
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ButtonStateCollector<T>(
    private val viewModel: FilterViewModel,
    private val properties: FilterProperties
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for a non-Resource value; after it, value is
        // smart-cast to Resource<*> for the checks below.
        value as Resource<*>
        viewModel.apply {
            val isLoading = value is Resource.Loading<*>
            if (!isLoading && value !is Resource.Failure<*>) {
                when (value) {
                    is Resource.Success<*> ->
                        _filterButtonState.update {
                            FilterButtonState(
                                isFiltersHasProducts = (value.data as Int) > 0,
                                isFiltersApplied = !properties.hasNoProperties(),
                                productCount = value.data as Int
                            )
                        }
                    is Resource.Idle -> {}
                    is Resource.Loading<*>, is Resource.Failure<*> -> {}
                }
            }

            if (!isLoading) {
                when (value) {
                    is Resource.Loading<*> -> {}
                    is Resource.Failure<*> -> {
                        // A failed count is shown as no matching products rather than keeping the
                        // previous count.
                        _filterButtonState.update {
                            FilterButtonState(
                                isFiltersHasProducts = false,
                                isFiltersApplied = !properties.hasNoProperties(),
                                productCount = 0
                            )
                        }
                    }
                    is Resource.Success<*> -> {}
                    is Resource.Idle -> {}
                }
            }
        }
    }
}
