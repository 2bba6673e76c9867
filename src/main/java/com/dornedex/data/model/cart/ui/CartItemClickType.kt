package com.dornedex.data.model.cart.ui

/** What a tap on a cart row asks for. */
enum class CartItemClickType {
    DECREASE,
    INCREASE,
    REMOVE,
    WISHLIST,
    ITEM
}
