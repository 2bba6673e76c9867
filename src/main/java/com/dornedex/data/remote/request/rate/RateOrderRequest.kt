/*
 * Rating of an order, with the order id and rate as strings, integer reason ids and a comment;
 * being both Serializable and Parcelable, it can go into JSON or an Android Bundle.
 */
package com.dornedex.data.remote.request.rate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RateOrderRequest(
    @SerialName("order_id")
    val orderId: String,
    @SerialName("rate")
    val rate: String,
    @SerialName("reasons")
    val reasons: List<Int>,
    @SerialName("comment")
    val comment: String,
) : Parcelable
