/*
 * Rebuilds the dialog's navigation arguments from a Bundle. The optional country is read under the
 * "country" key, and fromProfile is read under the "fromProfile" key. A missing key gives the
 * matching constructor default.
 */
package com.dornedex.presentation.countries

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.geo.GeoCountryDetails
import java.io.Serializable

data class CountriesDialogFragmentArgs(
    val country: GeoCountryDetails? = null,
    val fromProfile: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountriesDialogFragmentArgs {
            // Uses this class's class loader so the Bundle can unmarshal the app's own
            // GeoCountryDetails type.
            bundle.classLoader = CountriesDialogFragmentArgs::class.java.classLoader
            val country: GeoCountryDetails?
            if (bundle.containsKey("country")) {
                // The check depends only on the GeoCountryDetails type, so the same branch is
                // taken on every call.
                if (Parcelable::class.java.isAssignableFrom(GeoCountryDetails::class.java) || Serializable::class.java.isAssignableFrom(
                        GeoCountryDetails::class.java
                    )
                ) {
                    // If the key is present but holds null, the result is a null country.
                    country = bundle["country"] as GeoCountryDetails?
                } else {
                    throw UnsupportedOperationException(GeoCountryDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                country = null
            }
            // For example, a bundle with no "fromProfile" key gives fromProfile = false.
            return CountriesDialogFragmentArgs(
                country,
                if (bundle.containsKey("fromProfile")) bundle.getBoolean("fromProfile") else false
            )
        }
    }
}
