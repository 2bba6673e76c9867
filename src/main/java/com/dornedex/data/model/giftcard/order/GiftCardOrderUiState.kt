/*
 * Holds every field of a gift card order form as one immutable snapshot: design and cost,
 * recipient contact and send option, delivery timing, sender message and email check flags.
 */
package com.dornedex.data.model.giftcard.order

import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.giftcard.GiftCardOptionType

/**
 * The TimeZone field is this package's parcelable class, not java.util.TimeZone.
 */
data class GiftCardOrderUiState(
        val designId: Int,
        val certificateCost: Int,

        val sendOptionType: GiftCardOptionType,
        val recipientName: String,
        val phoneCode: String,
        val phoneMask: String,
        val recipientPhone: String?,
        val recipientEmail: String?,
        val isSendSms: Boolean,
        val additionalPhone: String?,
        val isPhoneValid: Boolean,

        val timeOptionType: GiftCardOptionType,
        val paymentId: Int,
        val date: DateOnly?,
        val timezone: TimeZone?,

        val time: String?,
        val isSendMessage: Boolean,
        val senderName: String?,
        val certificateMessage: String?,

        val emailForCheck: String?,
        val isShowUserEmail: Boolean
)
