/*
 * One decoded Dolyame payment part: its date and sum, both nullable strings.
 */
package com.dornedex.data.remote.response.payment

import kotlinx.serialization.Serializable

@Serializable
data class PaymentDolyamePartResponse(
    val date: String?,
    val sum: String?
)
