/*
 * Marks the catalog render state for a full refresh with the total count set to loading.
 */
package com.dornedex.presentation.catalog.productlist

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.catalog.CatalogRenderState
import kotlinx.coroutines.flow.update

internal suspend fun CatalogViewModel.CatalogViewModelLoadProducts() {
    // A zero count returns early and leaves the render state unchanged.
    if (this.state.count == 0) {
        return
    }

    _renderStateFlow.update {
        it.copy(
            refreshData = true,
            totalCount = Resource.loading(),
            renderState = CatalogRenderState.ALL
        )
    }
}
