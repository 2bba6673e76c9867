/*
 * Serializable request body for saving a delivery choice, mapping camelCase properties to
 * snake_case JSON keys through SerialName.
 */
package com.dornedex.data.remote.request.delivery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only deliveryType and deliveryTkId have no default values, so every caller must pass them when
 * building this request.
 */
@Serializable
data class SaveDeliveryRequest(
    @SerialName("is_preorder")
    val isPreorder: Boolean = false,
    val street: String = "",
    val house: String = "",
    val apartment: String = "",
    val index: String = "",
    @SerialName("boxberry_point")
    val boxberryPoint: String? = null,
    @SerialName("boxberry_pvz_id")
    val boxberryPvzId: String? = null,
    val point: String? = null,
    @SerialName("pvz_id")
    val pvzId: String? = null,
    @SerialName("delivery_type")
    val deliveryType: Int,
    @SerialName("delivery_tk_id")
    val deliveryTkId: Int,
    val delivery: DeliveryRequest? = null
)
