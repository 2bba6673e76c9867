/*
 * A profile gift card's status: active, not active, or used.
 */
package com.dornedex.data.model.giftcard.profile

enum class GiftCardStatus {
    ACTIVE,
    NOT_ACTIVE,
    USED
}
