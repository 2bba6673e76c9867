/*
 * Request body naming one order to cancel; the id is serialized under the key order_id.
 */
package com.dornedex.data.remote.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CancelOrderRequest(
    @SerialName("order_id") val orderId: Long
) : Parcelable
