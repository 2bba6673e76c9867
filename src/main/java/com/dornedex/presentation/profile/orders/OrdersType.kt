package com.dornedex.presentation.profile.orders

/** The two tabs of the orders screen: orders made online and purchases made in the stores. */
enum class OrdersType {
    ONLINE,
    OFFLINE
}
