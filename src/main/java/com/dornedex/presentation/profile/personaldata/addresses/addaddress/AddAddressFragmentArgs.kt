package com.dornedex.presentation.profile.personaldata.addresses.addaddress

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.dornedex.data.model.geo.GeoData

/** The country, region and city the search runs in, put by the address list's Destinations. */
data class AddAddressFragmentArgs(val geocode: GeoData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AddAddressFragmentArgs(
            requireNotNull(BundleCompat.getParcelable(bundle, "geocode", GeoData::class.java)) { "Required argument \"geocode\" is missing" }
        )
    }
}
