/*
 * Turns a fragment into a city-pick callback that asks the fragment's view model for the picked
 * city's details, using the country from the fragment's navigation arguments.
 */
package com.dornedex.presentation.order.deliverytype.cities

import com.dornedex.data.model.geo.GeoCitySuggest

class CityPickListener(private val fragment: CitiesDialogFragment) : (GeoCitySuggest) -> Unit {

    override operator fun invoke(city: GeoCitySuggest) = with(fragment) {
        viewModel.sendGeoCode(city, navArgs.countryIso)
    }
}
