/*
 * Loads one page of store cities and flattens it into rows grouped by country, with each group led
 * by a header City unless it is the current city's country; the server total is passed on with the
 * rows.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.City
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.remote.apiservice.StoreApiService

class CitiesRepositoryImpl(
    private val apiService: StoreApiService
) : CitiesRepository {

    override suspend fun getCities(limit: Int, offset: Int, currentCity: City?): LoadedPageData<City> {

        val response = apiService.getStoreCities(
            limit = limit,
            offset = offset
        )
        val list: MutableList<City> = mutableListOf()

        // groupBy keeps first-seen order, so cities from countries A, B, A give group A with two
        // cities, then group B.
        response?.result?.groupBy {
            it.countryName
        }?.forEach { (countryName, cities) ->

            if (currentCity?.countryName != countryName)
                // When currentCity is null its country reads as null, so only a group with a null
                // country name skips its header.
                list.add(City(0, "", "", "", countryName ?: "", isHeader = true, isSelected = false))

            list.addAll(
                cities.map {

                        City(
                            cityId = it.cityId ?: 0,
                            title = it.title ?: "",
                            stores = (it.stores?: 0).toString(),
                            country = it.country ?:"",
                            countryName = it.countryName ?:"",
                            isHeader = false,
                            isSelected = false
                        )
                }
            )
        }

        return LoadedPageData(list.toList(), response?.total ?: 0)
    }

}
