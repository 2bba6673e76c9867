package com.dornedex.data.model.profile

/**
 * The tiles of the signed-in profile: orders, subscriptions (CART), bonuses and personal data
 * (PERSONAL_DATA: about me and addresses); ABOUT_ME opens about me itself.
 */
enum class TileType {
    ORDERS,
    CART,
    BONUS,
    ABOUT_ME,
    PERSONAL_DATA
}
