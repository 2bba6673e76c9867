/*
 * Gift card options, serialized to JSON under their constant names.
 */
package com.dornedex.data.model.giftcard

import kotlinx.serialization.Serializable

@Serializable
enum class GiftCardOptionType {
    EMAIL,
    SMS,
    PHONE,
    DATE,
    TIME,
    AFTER_PURCHASE,
    SPECIFY_TIME
}
