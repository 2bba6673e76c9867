package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ответ на получение сведений о конкретном товаре.
 */
@Serializable
data class SelectedItemResponse(
    @SerialName("size_id") val sizeId: String?,
    @SerialName("barcode") val barcode: Long?,
    @SerialName("in_subscriptions") val inSubscriptions: Boolean?,
    @SerialName("is_available_only_in_stores") val isAvailableOnlyInStores: Boolean?,
    @SerialName("comment") val comment: String?,
    @SerialName("balance") val balance: Int?,
    @SerialName("is_preorder") val isPreorder: Boolean?,
    @SerialName("is_offline_shipment") val isOfflineShipment: Boolean?,
    @SerialName("is_cnc") val isCncAvailable: Boolean?,
)
