/*
 * Pairs a calendar date with an optional time window, and the whole request can be serialized or
 * parcelled.
 */
package com.dornedex.data.remote.request.delivery

import android.os.Parcelable
import com.dornedex.data.model.DateOnly
import com.dornedex.data.remote.typeadapters.DateOnlyAdapter
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DeliveryRequest(
    @Serializable(DateOnlyAdapter::class)
    val date: DateOnly,
    val interval: DeliveryIntervalRequest?
) : Parcelable
