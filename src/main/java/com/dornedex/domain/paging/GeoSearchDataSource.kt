/*
 * Loads city suggestions within one country for a fixed query. The country code and the query are
 * both set at construction and sent with every page request.
 */
package com.dornedex.domain.paging

import androidx.paging.PagingState
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.geo.GeoCitySuggest
import com.dornedex.domain.paging.base.BasePagingSource
import com.dornedex.domain.repository.GeoRepository

class GeoSearchDataSource(
    private val repository: GeoRepository,
    private val countryIso : String,
    private val searchQuery : String) :
    BasePagingSource<GeoCitySuggest>() {

    override suspend fun fetchPage(page: Int, pageSize: Int): LoadedPageData<GeoCitySuggest> {
        // The order is country, page size, then page.
        return repository.getCitiesSuggest(countryIso,pageSize,page,searchQuery)
    }

    override fun getRefreshKey(state: PagingState<Int, GeoCitySuggest>) = 0
}
