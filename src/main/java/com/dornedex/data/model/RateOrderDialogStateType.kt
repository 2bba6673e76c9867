/*
 * States of the order-rating dialog; as a plain enum, its ordinals follow the declaration order.
 */
package com.dornedex.data.model

enum class RateOrderDialogStateType {
    RATE,
    REASONS,
    ITEM_COLLAPSED,
    ITEM_EXPANDED,
    PRODUCTS_CARD,
    ALL_PRODUCTS,
    STORE,
    OPEN_STORE,
    SERVICE,
    SUCCESS
}
