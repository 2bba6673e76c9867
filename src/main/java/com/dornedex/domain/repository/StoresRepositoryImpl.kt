/*
 * Adapts StoreApiService store calls to ProductRepository, mapping each response entry to a Store
 * through toStore: a fixed first page for a city, one store by id, and a caller-sized page for a
 * city.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.Store
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.response.StoreResponse.Companion.toStore

class StoresRepositoryImpl(
    private val apiService: StoreApiService
) : ProductRepository {

    override suspend fun getItemById(cityId: Int) : List<Store> {
        // Limit 30 and offset 0 are fixed, so at most the first 30 stores come back; a null result
        // gives an empty list.
        var response = apiService.getStores(
            limit = 30,
            offset = 0,
            cityId = cityId
        )
        return response.result?.map {
            it.toStore()
        }?: emptyList()
    }

    override suspend fun getItemCount(storeId: Int) : Store {
        var response = apiService.getStore(
           storeId = storeId
        )
        return response.result.toStore()
    }

    /**
     * Limit and offset come from the caller, unlike getItemById.
     */
    override suspend fun getItemsPage(
        limit: Int,
        offset: Int,
        cityId: Int
    ): LoadedPageData<Store> {
        val response = apiService.getStores(
            limit = limit,
            offset = offset,
            cityId = cityId
        )

        val result = response.result?.map {
            it.toStore()
        }
        // The result list may be null here, unlike getItemById, and is passed on together with
        // the server total.
        return LoadedPageData(result, response.total)
    }
}
