/*
 * Pages stores for one city id fixed at construction. They come from a ProductRepository through
 * getItemsPage, with page size first, then page number, then the city id.
 */
package com.dornedex.domain.paging

import com.dornedex.data.model.Store
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.domain.paging.base.BasePagingSource
import com.dornedex.domain.repository.ProductRepository

class StoresDataSource(private val storesRepository : ProductRepository,
                       private val cityId : Int) :
    BasePagingSource<Store>() {
    override suspend fun fetchPage(page: Int, pageSize: Int): LoadedPageData<Store> {
        return storesRepository.getItemsPage(pageSize,page, cityId)
    }
}
