/*
 * Reloads the delivery types for the cached profile location. When the given delivery type id is
 * not among them, including a null id, it resubmits the order with the checkout state's current
 * values.
 */
package com.dornedex.presentation.order.payment

suspend fun PaymentViewModel.checkChangeDeliveryTypes(deliveryTypeId: Int?) {

    val geoData = profileRepository.cachedGeoData

    val deliveryTypes = deliveryRepository.updateCartItem(
        geoData.city,
        geoData.countryIso,
        geoData.region,
        geoData.cityGeoId,
        "order"
    ).items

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
