/*
 * Loads country suggestions for a search query fixed at construction, so a new query needs a new
 * source instance. A refresh restarts from key 0.
 */
package com.dornedex.domain.paging

import androidx.paging.PagingState
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.geo.GeoCountrySuggest
import com.dornedex.domain.paging.base.BasePagingSource
import com.dornedex.domain.repository.GeoRepository

class GeoCountryDataSource(
    private val geoRepository: GeoRepository,
    private val searchQuery : String) :
    BasePagingSource<GeoCountrySuggest>() {

    override suspend fun fetchPage(page: Int, pageSize: Int): LoadedPageData<GeoCountrySuggest> {
        // Page size goes before page number here.
        return geoRepository.getCountriesSuggest(pageSize,page,searchQuery)
    }

    override fun getRefreshKey(state: PagingState<Int, GeoCountrySuggest>) = 0
}
