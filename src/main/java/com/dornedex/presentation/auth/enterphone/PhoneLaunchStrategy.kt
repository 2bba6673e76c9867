package com.dornedex.presentation.auth.enterphone

/**
 * Where the phone sign-in was started from; the screens after the code choose their way on by it.
 */
enum class PhoneLaunchStrategy {
    AUTH,
    AUTH_BUY,
    AUTH_CART,
    AUTH_CART_OFFLINE,
    AUTH_CART_PREORDER,
    AUTH_PROFILE,
    AUTH_PROMO_DOWNLOAD,
    AUTH_PROMO_ENTER,
    AUTH_PROMO_POINTS,
    AUTH_PROMO_REVIEW,
    AUTH_SUBSCRIPTIONS,
    CHANGE_PHONE,
    CHECK_CODE,
    GIFT_CERTIFICATE,
    OPEN_PROFILE,
    WRITE_CHANGE_PASSWORD
}
