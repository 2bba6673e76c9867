/*
 * Pairs a validation error type with an optional, nullable message.
 */
package com.dornedex.data.model.giftcard.order

data class GiftCardOrderError(
        val errorType: GiftCardValidationErrorType,
        val message: String?
)
