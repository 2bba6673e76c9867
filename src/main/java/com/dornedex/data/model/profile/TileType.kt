package com.dornedex.data.model.profile

/**
 * The four tiles of the signed-in profile: orders, subscriptions (CART), bonuses and personal
 * data (ABOUT_ME).
 */
enum class TileType {
    ORDERS,
    CART,
    BONUS,
    ABOUT_ME
}
