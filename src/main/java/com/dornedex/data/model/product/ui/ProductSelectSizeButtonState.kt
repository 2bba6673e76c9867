/*
 * Plain enum of four size-selection button states, including HIDE.
 */
package com.dornedex.data.model.product.ui

enum class ProductSelectSizeButtonState {
    ADD_TO_CART,
    MAKE_PREORDER,
    MAKE_OFFLINE_SHIPMENT,
    HIDE
}
