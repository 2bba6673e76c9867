/*
 * Builds a CreateOrderRequest from the checkout state, the chosen payment type and an optional
 * comment, and sends it to create an order. For the "order" kind, the server cart is fetched
 * first, and an empty cart stops the call with an EmptyDataException carrying a localized message.
 * The pickup point fills either the Boxberry fields or the FivePost fields, depending on its point
 * type.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.R
import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.PointInfo
import com.dornedex.data.model.base.EmptyDataException
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.data.remote.request.CreateOrderRequest

suspend fun PaymentViewModel.createOrder(paymentType: PaymentType, comment: String?): Order {
    val selectedOrderKind = orderKind
    val localCheckoutState = checkoutState

    // Other order kinds skip the cart check entirely.
    if (selectedOrderKind == "order") {
        val cart = cartRepository.getCart()
        if (cart.items.isEmpty()) {
            throw EmptyDataException(resourcesRepository.getString(R.string.cart_is_empty))
        }
    }

    val pickupPoint = localCheckoutState.pickupPoint

    // At most one of these is non-null. A pickup point of any other type, or no point, leaves both
    // pairs of request fields null.
    val boxberryPoint = pickupPoint?.takeIf { it.pointType == PointInfo.PointType.BOXBERRY }
    val fivePostPoint = pickupPoint?.takeIf { it.pointType == PointInfo.PointType.FIVEPOST }

    val address = localCheckoutState.address

    // Two city ids are sent: this one from the profile's city details and the one stored on the
    // delivery address.
    val cityId = profileRepository.cityDetails.city.id

    // The recipient phone is the loaded profile's; the order comment wins over the address one.
    // Named and positional arguments are mixed, so every argument must stay in its parameter's
    // position.
    val createOrderRequest = CreateOrderRequest(
        address.apartment,
        boxberryPoint?.id,
        boxberryPoint?.address,
        fivePostPoint?.id,
        fivePostPoint?.address,
        address.city,
        cityId,
        address.cityId,
        comment ?: address.comment,
        address.country,
        address.countryIso,
        date = DateOnly().toString(),
        localCheckoutState.deliveryInfo.type,
        localCheckoutState.deliveryInfo.tk,
        localCheckoutState.email,
        address.house,
        address.index,
        localCheckoutState.firstName,
        paymentType.id,
        profile.value?.getData()?.phone.orEmpty(),
        address.region,
        address.regionId,
        address.street,
        localCheckoutState.lastName,
        time = null,
        localCheckoutState.delivery
    )

    // The request carries today's DateOnly as a string and a null time. It goes to the order kind
    // read at the start, the same one the cart check used.
    val response = paymentRepository.createOrder(selectedOrderKind, createOrderRequest)
    return response
}
