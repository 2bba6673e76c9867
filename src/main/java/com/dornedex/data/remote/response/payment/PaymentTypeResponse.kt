/*
 * Describes a payment option decoded from JSON; JsonNames also accepts type_id, type_name and
 * type_title for id, slug and title, and current defaults to false when absent.
 */
package com.dornedex.data.remote.response.payment

import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.remote.response.SummaryResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class PaymentTypeResponse(
    @JsonNames("id", "type_id") val id : Int?,
    @JsonNames("slug", "type_name") val slug: PaymentSlug?,
    @JsonNames("title", "type_title") val title: String?,
    val icon : String?,
    val text: String?,
    @SerialName("parts") val partsDolyame: List<PaymentDolyamePartResponse>?,
    @SerialName("payment_url") val paymentUrl: String?,
    @SerialName("current") val current: Boolean = false,
    val summary : SummaryResponse?
)
