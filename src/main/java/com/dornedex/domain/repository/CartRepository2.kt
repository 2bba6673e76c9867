package com.dornedex.domain.repository

import com.dornedex.data.model.BoxberryPoint
import com.dornedex.data.model.PointInfo
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.delivery.Delivery
import com.dornedex.data.model.delivery.DeliveryType
import com.dornedex.data.remote.request.delivery.SaveDeliveryRequest

/**
 * The delivery repository (DeliveryRepositoryImpl) under the names the checkout view models call.
 */
interface CartRepository2 {
    /**
     * The delivery options for a city; mode is the order type ("order", "preorder", "cnclight").
     */
    suspend fun updateCartItem(city: String?, country: String?, region: String?, fias: String?, mode: String): Delivery

    /**
     * Saves the chosen delivery for the order type; the server's success flag.
     */
    suspend fun updateDelivery(orderCode: String, request: SaveDeliveryRequest): Boolean

    /**
     * Boxberry points of a region and city, narrowed by the search text.
     */
    suspend fun checkoutCart(countryIso: String?, region: String?, city: String?, street: String?): List<BoxberryPoint>

    /**
     * 5post points of a city.
     */
    suspend fun getCartSummary(geoId: String?, city: String?): List<BoxberryPoint>
    suspend fun getBoxberryPointInfo(code: String): PointInfo
    suspend fun getFivePostPointInfo(code: String): PointInfo

    /**
     * The saved addresses of the city.
     */
    suspend fun getCartTotal(city: String, region: String, countryIso: String): List<Address>

    /**
     * The delivery dates and intervals of a delivery type code.
     */
    suspend fun clearCart(code: String): DeliveryType
}
