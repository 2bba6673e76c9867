/*
 * Serializable request body for creating a bid; the phone may be null.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.model.request

import kotlinx.serialization.Serializable

@Serializable
internal data class CreateBidRequest(
    val partner: String,
    val order: OrderRemote,
    val phone: String?,
)
