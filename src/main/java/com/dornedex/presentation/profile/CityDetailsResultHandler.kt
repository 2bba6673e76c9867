package com.dornedex.presentation.profile

import android.os.Bundle
import com.dornedex.data.model.geo.GeoCityDetails

class CityDetailsResultHandler(private val fragment: ProfileFragment) : (String, Bundle) -> Unit {
	override fun invoke(key: String, bundle: Bundle) {
		// A bundle without a GeoCityDetails under "details_key" stops here, so no city is set.
		val cityDetails: GeoCityDetails = androidx.core.os.c.a(GeoCityDetails::class.java, bundle, "details_key") as GeoCityDetails?
			?: return
		fragment.viewModel.launchCoroutine(null, setCity(fragment.viewModel, cityDetails))
	}
}
