package com.dornedex.presentation.catalog.filters

import android.view.View

/**
 * Событие тапа по кнопке применения выбранных фильтров.
 */
class ApplyFiltersClickListener(private val fragment: FilterFragment) : View.OnClickListener {

    override fun onClick(v: View) = with(fragment) {
        binding.root.requestFocus()
        // The new state carries APPLY_FILTERS, and the product count request is started from
        // inside the same update.
        filterViewModel.refreshProductCount()
    }
}
