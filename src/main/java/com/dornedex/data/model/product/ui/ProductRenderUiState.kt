/*
 * Plain enum of five product render states, from NOTHING to ALL.
 */
package com.dornedex.data.model.product.ui

enum class ProductRenderUiState {
    NOTHING,
    ALL,
    PHOTO,
    BUTTONS,
    ADDITIONAL_PRODUCTS
}
