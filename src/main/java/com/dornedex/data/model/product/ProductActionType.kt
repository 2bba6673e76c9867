package com.dornedex.data.model.product

/**
 * What a size choice leads to. The wishlist maps the first four by ordinal to an order type
 * (ADD_TO_CART → order, ADD_TO_SUBSCRIBE → none, MAKE_PREORDER → preorder,
 * MAKE_OFFLINE_SHIPMENT → click and collect), so their order is fixed.
 */
enum class ProductActionType {
    ADD_TO_CART,
    ADD_TO_SUBSCRIBE,
    MAKE_PREORDER,
    MAKE_OFFLINE_SHIPMENT,
    AUTO_ADD_TO_CART,
    AUTO_PURCHASE,
    PREORDER,
    ADD_TO_CART_OFFLINE,
    AUTH,
    ADDRESS,
}
