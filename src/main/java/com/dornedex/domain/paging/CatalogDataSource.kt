/*
 * Supplies catalog products one page at a time to the paging layer. Each page goes to a search
 * query or to a plain product listing, depending on whether the current input model has non-blank
 * search text. The caller's total callback is wired into the base class's page callback at
 * construction.
 */
package com.dornedex.domain.paging

import androidx.paging.PagingState
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.product.ProductShort
import com.dornedex.domain.paging.base.BasePagingSource
import com.dornedex.domain.repository.CategoryRepository
import com.dornedex.presentation.catalog.productlist.CatalogInputSource

class CatalogDataSource(
    private val catalogRepository: CategoryRepository,
    private val catalogInputSource: CatalogInputSource,
    catalogTotalCallback : (Int) -> Unit
) :
    BasePagingSource<ProductShort>() {

    init {
        // Wraps the callback so the Int the base class reports is forwarded unchanged.
        pageCallback = { catalogTotalCallback(it) }
    }

    override suspend fun fetchPage(page: Int, pageSize: Int): LoadedPageData<ProductShort> {
        return catalogInputSource.model.let {
            // A null, empty or whitespace-only search, such as "  ", falls through to getProducts.
            // Both calls take the same arguments in the same order.
            if(!it.search.isNullOrBlank())
               catalogRepository.getFilteredProducts(
                page,
                pageSize,
                it.categoryIds,
                it.color,
                it.size,
                it.search,
                it.gender,
                it.warehouses,
                it.priceRange,
                it.hasStock,
                it.sort
            )
            else catalogRepository.getProducts(
                page,
                pageSize,
                it.categoryIds,
                it.color,
                it.size,
                it.search,
                it.gender,
                it.warehouses,
                it.priceRange,
                it.hasStock,
                it.sort
            )
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ProductShort>) = 0
}
