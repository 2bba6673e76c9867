package com.dornedex.presentation.profile.orders.list

/** The payload of "update_orders_request": an order screen asks the orders list to load again. */
object UpdateOrdersReceiver {
    const val EXTRA_UPDATE_ORDERS = "extra_update_orders"

    enum class ActionType { UPDATE }
}
