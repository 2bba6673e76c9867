/*
 * Serializable transaction kind; ORDER, its only constant, is also its JSON name.
 */
package com.dornedex.data.model.giftcard.profile

import kotlinx.serialization.Serializable

@Serializable
enum class TransactionType {
    ORDER
}
