/*
 * Serializable request body for creating a gift certificate order. Each SerialName maps a Kotlin
 * property to its snake_case JSON key, so properties can be renamed without changing the wire
 * format. The order carries the design, value, delivery option, recipient, timing, message and
 * payment fields.
 */
package com.dornedex.data.remote.request.giftcard

import com.dornedex.data.model.giftcard.GiftCardOptionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Eight properties have no default and must be passed at construction; the other nine are nullable
 * and default to null. Both sendOptionType and timeOptionType use GiftCardOptionType, which must
 * itself be serializable for this class to compile.
 */
@Serializable
data class GiftCardCreateOrderRequest(
    @SerialName("certificate_design") val designId: Int,
    @SerialName("certificate_value") val certificateCost: Int,
    @SerialName("certificate_send_via") val sendOptionType: GiftCardOptionType,
    @SerialName("recipient_name") val recipientName: String,
    @SerialName("recipient_phone") val recipientPhone: String? = null,
    @SerialName("recipient_email") val recipientEmail: String? = null,
    @SerialName("send_additional_sms") val isSendSms: Boolean,
    @SerialName("additional_sms_phone") val additionalPhone: String? = null,
    @SerialName("send_time_option") val timeOptionType: GiftCardOptionType,
    @SerialName("date") val date: String? = null,
    @SerialName("gmt_timezone") val gmt: Int? = null,
    @SerialName("time") val time: String? = null,
    @SerialName("additional_message") val isSendMessage: Boolean,
    @SerialName("sender_name") val senderName: String? = null,
    @SerialName("certificate_text") val certificateMessage: String? = null,
    @SerialName("user_email") val userEmail: String? = null,
    @SerialName("payment_id") val paymentId: Int,
)
