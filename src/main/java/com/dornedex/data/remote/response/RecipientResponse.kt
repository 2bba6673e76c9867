/*
 * Recipient contact data decoded from JSON, with snake_case keys such as first_name mapped onto
 * camelCase properties; every field is nullable, and toRecipientModel fills in defaults.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecipientResponse(
    @SerialName("email")
    val email: String?,
    @SerialName("first_name")
    val firstName: String?,
    @SerialName("last_name")
    val lastName: String?,
    @SerialName("order_id")
    val orderId: Int?,
    @SerialName("phone")
    val phone: String?
)
