/*
 * Fields of the gift card order form that validation can mark as invalid.
 */
package com.dornedex.data.model.giftcard.order

enum class GiftCardValidationErrorType {
    RECIPIENT_NAME,
    EMAIL,
    EMAIL_FOR_CHECK,
    PHONE,
    ADDITIONAL_PHONE,
    SENDER_NAME,
    MESSAGE,
    DATE,
    TIME,
    TIMEZONE
}
