/*
 * Reads a GeoCityDetails parcel out of a result bundle and passes it to the profile view model's
 * setCity.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dornedex.data.model.geo.GeoCityDetails

class CityDetailsResultHandler(private val fragment: ProfileFragment) : (String, Bundle) -> Unit {
	override fun invoke(key: String, bundle: Bundle) {
		// The key argument is ignored; if "details_key" holds no GeoCityDetails, the handler
		// returns and leaves the city unchanged.
		val cityDetails: GeoCityDetails = BundleCompat.getParcelable(bundle, "details_key", GeoCityDetails::class.java)
			?: return
		fragment.viewModel.setCity(cityDetails)
	}
}
