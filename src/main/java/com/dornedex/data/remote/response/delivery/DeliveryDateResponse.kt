/*
 * Holds one delivery day decoded from JSON: a date read through DateOnlyAdapter, a title and its
 * intervals, all nullable.
 */
package com.dornedex.data.remote.response.delivery

import com.dornedex.data.model.DateOnly
import com.dornedex.data.remote.typeadapters.DateOnlyAdapter
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDateResponse(
    @Serializable(DateOnlyAdapter::class)
    val date: DateOnly?,
    val title: String?,
    val intervals: List<DeliveryIntervalResponse>?
)
