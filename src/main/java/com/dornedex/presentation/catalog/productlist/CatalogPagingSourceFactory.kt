/*
 * Builds a new CatalogDataSource for the given source model on each invocation, passing a callback
 * that switches the view model's render state to ALL and stores the reported total count.
 */
package com.dornedex.presentation.catalog.productlist

import com.dornedex.data.model.catalog.CatalogRenderState
import com.dornedex.domain.model.CatalogSourceModel
import com.dornedex.domain.paging.CatalogDataSource
import kotlinx.coroutines.flow.update

class CatalogPagingSourceFactory(private val viewModel: CatalogViewModel, private val sourceModel: CatalogSourceModel) :
    Function0<CatalogDataSource> {
    override fun invoke(): CatalogDataSource {
        return CatalogDataSource(viewModel.catalogRepository, CatalogInputSource(sourceModel)) { total ->
            viewModel._renderState.update {
                it.copy(renderState = CatalogRenderState.ALL, totalCount = total)
            }
        }
    }
}
