/*
 * Screens a gift card ping refers to, decoded from the lowercase JSON names "cart", "profile" and
 * "card".
 */
package com.dornedex.data.model.giftcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GiftCardPingScreenType {
    @SerialName("cart") CART,
    @SerialName("profile") PROFILE,
    @SerialName("card") CARD
}
