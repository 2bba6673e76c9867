/*
 * Declares loading of one offset-based page of cities, given the currently chosen city.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.City
import com.dornedex.data.model.base.LoadedPageData

interface CitiesRepository {

    suspend fun getCities(limit: Int, offset: Int, currentCity: City?): LoadedPageData<City>
}
