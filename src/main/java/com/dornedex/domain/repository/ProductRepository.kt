/*
 * Declares store lookups for a city's stores, a single store by id, and a page of stores chosen by
 * limit and offset.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.Store
import com.dornedex.data.model.base.LoadedPageData

interface ProductRepository {

    /**
     * The stores of a city for the map.
     */
    suspend fun getItemById(cityId: Int): List<Store>

    suspend fun getItemCount(storeId: Int): Store

    suspend fun getItemsPage(
        limit: Int,
        offset: Int,
        cityId: Int,
    ): LoadedPageData<Store>
}
