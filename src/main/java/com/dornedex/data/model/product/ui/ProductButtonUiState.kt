/*
 * Plain enum of five product button states, including SUBSCRIBED.
 */
package com.dornedex.data.model.product.ui

enum class ProductButtonUiState {
    ADD_TO_CART,
    MAKE_PREORDER,
    OFFLINE,
    SUBSCRIBE,
    SUBSCRIBED
}
