/*
 * Carries an error text and its numeric code, both non-null.
 */
package com.dornedex.data.model.giftcard.order

data class GiftCardPingError(
        val errorText: String,
        val errorCode: Int
)
