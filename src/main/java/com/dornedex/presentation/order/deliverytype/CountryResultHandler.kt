/*
 * Handles the result of the country dialog. It applies the chosen country, clears the delivery
 * list and reloads the delivery types.
 */
package com.dornedex.presentation.order.deliverytype

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dornedex.data.model.geo.GeoCountryDetails

class CountryResultHandler(
    private val fragment: DeliveryTypeFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        with(fragment) {
            val d = BundleCompat.getParcelable(bundle, "country_key", GeoCountryDetails::class.java) as GeoCountryDetails?
            d?.let { details ->
                viewModel.setCountry(country = details)
                deliveryAdapter.submitList(emptyList())
            }
            // Runs even when the bundle has no country. It keeps the current delivery id, unlike
            // the city handler, which clears it.
            viewModel.getDeliveryTypes(activityViewModel.selectedDeliveryId)
        }
    }
}
