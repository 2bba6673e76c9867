/*
 * Holds the state of the delivery address form: the edited address, validation messages for each
 * field, and the delivery date and interval choices.
 */
package com.dornedex.data.model.address

import com.dornedex.data.model.delivery.DeliveryDate
import com.dornedex.data.model.delivery.DeliveryInterval

/**
 * Every property has a default, so Address() with no arguments yields an empty form with the
 * button disabled and no dates.
 */
data class DeliveryAddressesUiState(
    val address: Address = Address(),
    val isSavedAddress: Boolean = false,
    val isEnableButton: Boolean = false,
    val validationHouseError: String? = null,
    val validationIndexError: String? = null,
    val validationApartmentError: String? = null,
    val isHaveIntervals: Boolean = false,
    val isShowIntervals: Boolean = false,
    val deliveryDates: List<DeliveryDate> = listOf(),
    val selectedDeliveryDate: DeliveryDate? = null,
    val selectedDeliveryTimeInterval: DeliveryInterval? = null,
    val haveSavedAddresses: Boolean = false,
    val isManualIndex: Boolean = false
)
