/*
 * Handles the result of the city dialog. It stores the chosen city, sends the analytics event and
 * reloads the delivery types for that city.
 */
package com.dornedex.presentation.order.deliverytype

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dornedex.data.model.geo.GeoCityDetails

class CityResultHandler(
    private val fragment: DeliveryTypeFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        with(fragment) {
            // If the result has no "details_key" entry, the handler returns before any state
            // changes.
            val details = BundleCompat.getParcelable(bundle, "details_key", GeoCityDetails::class.java) as GeoCityDetails? ?: return
            viewModel.setCity(city = details)
            viewModel.sendSelectCityAnalytics(details)
            // Both stored selections are cleared first, so the reload below always runs with a
            // null delivery id.
            activityViewModel.selectedCityId = null
            activityViewModel.selectedDeliveryId = null
            viewModel.getDeliveryTypes(activityViewModel.selectedDeliveryId)
        }
    }
}
