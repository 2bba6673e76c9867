/*
 * Holds one page stream with the selected phone prefix and ISO, defaulting to empty values.
 */
package com.dornedex.presentation.countries

import androidx.paging.PagingData
import com.dornedex.data.model.geo.GeoCountrySuggest

data class CountriesUiState(
    val pagingData: PagingData<GeoCountrySuggest> = PagingData.empty(),
    val selectedPhoneCode: String = "",
    val selectedCountryIso: String = ""

) {}
