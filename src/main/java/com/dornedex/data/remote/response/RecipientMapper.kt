/*
 * Turns a decoded recipient reply into the app's Recipient model.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.model.recipient.Recipient

/**
 * Null strings become empty strings and a null order id becomes 0, so every value passed to
 * Recipient is non-null.
 */
internal fun RecipientResponse.toRecipientModel(): Recipient {
    return Recipient(
        email = email ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        orderId = orderId ?: 0,
        phone = phone ?: ""
    )
}
