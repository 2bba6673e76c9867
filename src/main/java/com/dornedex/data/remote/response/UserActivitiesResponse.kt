/*
 * Reads the need_review_order JSON key into an optional OrdersResponse exposed as order.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.remote.response.orders.OrdersResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserActivitiesResponse(
    @SerialName("need_review_order")
    val order: OrdersResponse?,
)
