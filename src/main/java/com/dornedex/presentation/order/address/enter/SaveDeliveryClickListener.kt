/*
 * Handles the save tap on the delivery address screen. It assembles a SaveDeliveryRequest from the
 * current address state, the navigation's delivery info and an optional date and time interval,
 * then hands it to the view model's saveDelivery. The values are read from addressStateFlow at the
 * moment of the tap.
 */
package com.dornedex.presentation.order.address.enter

import android.view.View
import com.dornedex.data.remote.request.delivery.DeliveryIntervalRequest
import com.dornedex.data.remote.request.delivery.DeliveryRequest
import com.dornedex.data.remote.request.delivery.SaveDeliveryRequest

class SaveDeliveryClickListener(
    private val fragment: DeliveryAddressFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment.deliveryAddressViewModel) {
            val mode = fragment.lazyDependency.value
            val delivery = fragment.navArgs.deliveryInfo
            val uiState = addressStateFlow.value
            val address = addressStateFlow.value.address
            // This has the same shape as the delivery built for payment navigation: null without a
            // date, and a null interval when only a date is picked.
            val deliveryData = uiState.selectedDeliveryDate?.let { date ->
                val interval = uiState.selectedDeliveryTimeInterval?.let {
                    DeliveryIntervalRequest(
                        timeFrom = it.timeFrom,
                        timeTo = it.timeTo,
                        code = it.code,
                        internalTimeFrom = it.internalTimeFrom,
                        internalTimeTo = it.internalTimeTo
                    )
                }
                DeliveryRequest(date = date.date, interval = interval)
            }
            // isPreorder is true only for the exact string preorder; any other mode value gives
            // false.
            val request = SaveDeliveryRequest(isPreorder = mode == "preorder",
                street = address.street,
                house = address.house,
                apartment = address.apartment,
                index = address.index,
                deliveryType = delivery.type,
                deliveryTkId = delivery.tk,
                delivery = deliveryData)
            // The raw mode, delivery info and UI state go along with the request, so saveDelivery
            // sees the same snapshot the request was built from.
            saveDelivery(mode, request, delivery, uiState)
        }
    }
}
