/*
 * Holds one delivery time window as JSON request fields and, being Parcelable, can also travel in
 * an Android Bundle.
 */
package com.dornedex.data.remote.request.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DeliveryIntervalRequest(
    @SerialName("time_from") val timeFrom: String,
    @SerialName("time_to") val timeTo: String,
    @SerialName("code") val code: String,
    @SerialName("internal_time_from") val internalTimeFrom: String,
    @SerialName("internal_time_to") val internalTimeTo: String,
) : Parcelable
