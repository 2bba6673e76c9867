/*
 * Holds the gift card purchase setup decoded with kotlinx.serialization: designs, standard sums,
 * limits, text, conditions, payment types and the choices for how and when to send.
 */
package com.dornedex.data.remote.response.giftcard

import com.dornedex.data.remote.response.payment.PaymentTypeResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a JSON null decodes to null; snake_case keys map to camelCase
 * through SerialName; as a plain class, instances compare by identity.
 */
@Serializable
class GiftCardInfoResponse(
    val designs: List<GiftCardDesignResponse>?,
    @SerialName("allow_custom") val allowCustom: Boolean?,
    @SerialName("allow_service_mobile") val allowServiceMobile: Boolean?,
    @SerialName("std_sums") val stdSums: List<Int>?,
    val limits: GiftCardLimitsResponse?,
    val text: String?,
    val conditions: String?,
    @SerialName("payment_types") val paymentTypes: List<PaymentTypeResponse>?,
    @SerialName("send_via_options") val sendViaOptions: List<GiftCardOptionTitleResponse>?,
    @SerialName("send_time_options") val sendTimeOptions: List<GiftCardOptionTitleResponse>?,
)
