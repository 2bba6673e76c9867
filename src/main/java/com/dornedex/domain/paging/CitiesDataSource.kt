/*
 * Loads pages of cities and carries one city from each loaded page into the next request, so
 * fetches share state and their order matters.
 */
package com.dornedex.domain.paging

import androidx.paging.PagingState
import com.dornedex.data.model.City
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.domain.paging.base.BasePagingSource
import com.dornedex.domain.repository.CitiesRepository

class CitiesDataSource(private val citiesRepository : CitiesRepository) : BasePagingSource<City>() {

    // city taken from the last loaded page, passed along with the next request
    private var currentCity :City? = null

    override suspend fun fetchPage(page: Int, pageSize: Int): LoadedPageData<City> {
        @Suppress("UNCHECKED_CAST")
        return (citiesRepository.getCities(pageSize, page, currentCity) as LoadedPageData<City>).apply {
            // Takes the first item, so a null or empty page resets the carried city to null for
            // the following request.
            currentCity = data?.firstOrNull()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, City>) = 0
}
