/*
 * Serializable order line: item name, quantity and price as a Double.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.model.request

import kotlinx.serialization.Serializable

@Serializable
data class OrderItemRemote(
    val name: String,
    val quantity: Int,
    val price: Double,
)
