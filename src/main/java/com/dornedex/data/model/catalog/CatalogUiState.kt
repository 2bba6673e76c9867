/*
 * Immutable snapshot of catalog screen state: header info, paging size and total count, load
 * status, page indicators, filters and onboarding flags. A default instance describes a fresh
 * screen that is still loading, with both onboarding flags true and render state ALL.
 */
package com.dornedex.data.model.catalog

import androidx.paging.CombinedLoadStates
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterType
import com.dornedex.presentation.views.indicator.PagerProgressIndicatorView

data class CatalogUiState(
    val catalogInfo: CatalogInfo = CatalogInfo(),
    val pagingDataSize: Int = 0,
    val refreshData: Boolean = false,
    val loadState: Resource<CombinedLoadStates> = Resource.Companion.loading(),
    val totalCount: Int = 0,
    val pageIndicatorList: List<PagerProgressIndicatorView.Indicator> = emptyList(),
    val filtersMap: Map<FilterType, Filter> = emptyMap(),
    val selectedFiltersCount: Int = 0,
    val isSearchResultOpened: Boolean = false,
    val isCatalogItemOnboardingShowed: Boolean = true,
    val isFilterOnboardingShowed: Boolean = true,
    val renderState: CatalogRenderState = CatalogRenderState.ALL
)
