package com.dornedex.presentation.catalog.filters

import android.view.View
import com.dornedex.data.model.filters.FilterAction
import kotlinx.coroutines.flow.update

/**
 * Событие тапа по кнопке применения выбранных фильтров.
 */
class ApplyFiltersClickListener(private val fragment: FilterFragment) : View.OnClickListener {

    override fun onClick(v: View) = with(fragment) {
        viewBinding.searchInput.requestFocus()
        val model = filterViewModel
        // The new state carries APPLY_FILTERS, and the product count request is started from
        // inside the same update.
        model.filterUiState.update { state ->
            val newState = state.copy(action = FilterAction.APPLY_FILTERS)
            model.getProductCountWithSelectedFilters()
            newState
        }
    }
}
