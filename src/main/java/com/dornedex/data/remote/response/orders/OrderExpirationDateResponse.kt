/*
 * Holds nullable start and end seconds; toDateRange turns null into the epoch.
 */
package com.dornedex.data.remote.response.orders

import kotlinx.serialization.Serializable

@Serializable
data class OrderExpirationDateResponse(
    val start: Long?,
    val end: Long?
)
