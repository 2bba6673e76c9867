/*
 * Maps the server's order action strings, such as "can_be_cancelled", to constants; UNDEFINED has
 * no SerialName, so its JSON form is "UNDEFINED".
 */
package com.dornedex.data.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderStatusType {
    @SerialName("can_be_cancelled") CANCELLABLE,
    @SerialName("can_be_payed") PAYABLE,
    @SerialName("can_be_returned") RETURNED,
    @SerialName("can_be_marked") BUTTON_CAN_BE_MARKED,
    UNDEFINED
}
