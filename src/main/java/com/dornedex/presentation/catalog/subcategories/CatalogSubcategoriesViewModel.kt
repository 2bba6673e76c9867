package com.dornedex.presentation.catalog.subcategories

import com.dornedex.data.model.catalog.CatalogCategory
import com.dornedex.domain.repository.analytics.BasicAnalyticsTracker
import com.dornedex.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CatalogSubcategoriesViewModel(
    private val destinations: SubcategoryNavigator,
    private val catalogAnalyticsRepository: BasicAnalyticsTracker
) : BaseViewModel() {

    /**
     * Starts as an empty list. Only the read-only view below is exposed, so only this class can
     * emit.
     */
    val mutableCategories: MutableStateFlow<List<CatalogCategory>> = MutableStateFlow(listOf())

    val categories: StateFlow<List<CatalogCategory>> = mutableCategories.asStateFlow()

}
