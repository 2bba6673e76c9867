package com.dornedex.presentation.order.payment

suspend fun PaymentViewModel.checkChangeDeliveryTypes(deliveryTypeId: Int?) {

    val cityId = profileRepository.cachedGeoData.cityId
    val regionId = profileRepository.cachedGeoData.regionId
    val streetId = profileRepository.cachedGeoData.streetId
    val houseId = profileRepository.cachedGeoData.houseId

    val deliveryTypes = deliveryRepository.updateCartItem(
        cityId,
        regionId,
        streetId,
        houseId,
        "order"
    ).items

    // If the id is null or absent from the refreshed delivery types, the order is submitted from
    // the current checkout state; otherwise nothing happens.
    val selectedDeliveryType = deliveryTypes.firstOrNull { it.id == deliveryTypeId }
    if (selectedDeliveryType == null) {
        with(checkoutState) {
            submitOrder(
                bottomNavigationStack,
                firstName,
                lastName,
                email,
                isPreorder,
                isOfflineShipment = isOfflineShipment
            )
        }
    }
}
