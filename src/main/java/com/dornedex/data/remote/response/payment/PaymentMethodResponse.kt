/*
 * Declares a serializable payment method whose only field is an optional type string.
 */
package com.dornedex.data.remote.response.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodResponse(
    @SerialName("type")
    val type: String?
){
    companion object
}
