/*
 * Maps the delivery type aliases of the JSON to six constants, each through an explicit lowercase
 * SerialName such as "store_pickup_widget".
 */
package com.dornedex.data.remote.response.delivery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DeliveryTypeAliasResponse {
    @SerialName("pickup") PICKUP,
    @SerialName("boxberry") BOXBERRY,
    @SerialName("fivepost") FIVEPOST,
    @SerialName("courier") COURIER,
    @SerialName("store_pickup_widget") STORE_PICKUP_WIDGET,
    @SerialName("express_delivery_widget") EXPRESS_DELIVERY_WIDGET
}
