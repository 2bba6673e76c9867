/*
 * Maps the four lowercase payment status strings of the JSON, such as "waiting_for_capture", to
 * constants through their SerialName.
 */
package com.dornedex.data.model.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaymentStatusType {
    @SerialName("pending") PENDING,
    @SerialName("waiting_for_capture") WAITING_FOR_CAPTURE,
    @SerialName("succeeded") SUCCEEDED,
    @SerialName("canceled") CANCELED
}
