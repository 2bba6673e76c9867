/*
 * Holds the size-tutorial screen state in a module-visible MutableStateFlow and exposes it to
 * observers as the read-only uiState. The only state change shown is selectTutorialType, which
 * copies the current state with a new shownTutorialType. productInfo is a plain mutable holder
 * that callers set from outside.
 */
package com.dornedex.presentation.productcard.sizetutorial

import com.dornedex.data.model.analytics.product.ProductShortInfoAnalytic
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialType
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialUiState
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.domain.repository.analytics.ProductShortInfoTracker
import com.dornedex.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SizeTutorialViewModel(
    val resourcesRepository: ResourcesRepository,
    val sharedAnalyticsRepository: ListAnalytics,
    val productSizeAnalyticsRepository: ProductShortInfoTracker,
) : BaseViewModel() {

    /**
     * Module code may write this flow directly, while uiState gives other callers a view they
     * cannot modify.
     */
    internal val state = MutableStateFlow(SizeTutorialUiState())
    val uiState: StateFlow<SizeTutorialUiState> = state.asStateFlow()

    var productInfo: ProductShortInfoAnalytic? = null

    fun selectTutorialType(selectType: SizeTutorialType) {
        // update retries its copy if another writer changed the value meanwhile, so concurrent
        // selections do not overwrite other fields.
        state.update { it.copy(shownTutorialType = selectType) }
    }
}
