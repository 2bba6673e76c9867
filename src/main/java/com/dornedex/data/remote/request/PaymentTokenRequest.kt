/*
 * Payment token and order id, sent as JSON fields payment_token and order_id, and parcelable so it
 * can pass between Android components.
 */
package com.dornedex.data.remote.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PaymentTokenRequest(
    @SerialName("payment_token")
    val paymentToken: String,
    @SerialName("order_id")
    val orderId: Long,
) : Parcelable
