/*
 * Splits a user's gift cards into active and inactive lists.
 */
package com.dornedex.data.model.giftcard.profile

data class GiftCardList(
    val active: List<GiftCardProfileInfo>,
    val notActive: List<GiftCardProfileInfo>
)
