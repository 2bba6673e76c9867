package com.dornedex.presentation.profile.personaldata.addresses

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.geo.GeoData
import com.dornedex.presentation.base.NavigationCommand

/** Where the address list leads. Written from its caller; the first commit has no such class. */
class Destinations {
    /** The address search within the given country, region and city. */
    fun editGeocode(geocode: GeoData): NavigationCommand = NavigationCommand.ToCommand(object : NavDirections {
        override val actionId = R.id.addAddressFragment
        override val arguments = bundleOf("geocode" to geocode)
    })
}
