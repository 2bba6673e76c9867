package com.dornedex.domain.repository

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.response.StoreResponse

class StoresRepositoryImpl(
    private val apiService: StoreApiService
) : ProductRepository {

    /**
     * Only the first 30 stores are fetched, with no paging; a null result gives an empty list.
     */
    override suspend fun getStoresForMap(cityId: Int) : Any {
        var response = apiService.getStores(
            limit = 30,
            offset = 0,
            cityId = cityId
        )
        return response.result?.map {
            StoreResponse.toStore(it)
        }?: emptyList()
    }

    override suspend fun getStore(storeId: Int) : Any {
        var response = apiService.getStore(
           storeId = storeId
        )
        return StoreResponse.toStore(response.result)
    }

    override suspend fun getStores(
        limit: Int,
        offset: Int,
        cityId: Int
    ): LoadedPageData<*> {
        val response = apiService.getStores(
            limit = limit,
            offset = offset,
            cityId = cityId
        )

        val result = response.result?.map {
            StoreResponse.toStore(it)
        }
        // The result list may be null here, unlike getStoresForMap, and is passed on together with
        // the server total.
        return LoadedPageData(result, response.total)
    }
}
