package com.dornedex.data.model.address

import com.dornedex.data.model.delivery.DeliveryDate
import com.dornedex.data.model.delivery.DeliveryInterval

/**
 * The delivery address screen's state: the address in the form, its field errors, whether it is a
 * saved one, and the delivery dates with the chosen date and interval.
 */
data class DeliveryAddressUiState(
    val address: Address = Address(),
    val isSavedAddress: Boolean = false,
    val haveSavedAddresses: Boolean = false,
    val isEnableButton: Boolean = false,
    val isEnableSubmit: Boolean = false,
    val validationHouseError: String? = null,
    val validationIndexError: String? = null,
    val validationApartmentError: String? = null,
    val isHaveIntervals: Boolean = false,
    val deliveryDates: List<DeliveryDate> = emptyList(),
    val selectedDeliveryDate: DeliveryDate? = null,
    val selectedDeliveryTimeInterval: DeliveryInterval? = null,
)
