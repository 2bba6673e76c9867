/*
 * Handles a fragment result: reads the GeoCountryDetails parcelable under "country_key" and passes
 * it to the fragment's view model's setCountry; a missing value is ignored.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dornedex.data.model.geo.GeoCountryDetails

class CountrySelectedListener(
    private val fragment: ProfileFragment,
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        BundleCompat.getParcelable(bundle, "country_key", GeoCountryDetails::class.java)?.let { country ->
            fragment.viewModel.setCountry(country)
        }
    }
}
