/*
 * Sets the user id on Firebase as text and on AppsFlyer as a number.
 */
package com.dornedex.presentation.catalog.giftcard.order

internal suspend fun GiftCardBuyViewModel.buyGiftCardAnalytics1(userId: Long) {
    firebaseAnalyticsManager.setUserId(userId.toString())
    appsFlyerAnalyticsManager.setUserIdNumber(userId)
}
