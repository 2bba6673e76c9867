/*
 * State for choosing a size: by default nothing is selected, the size list is empty, the button
 * adds to cart and the discount price is zero.
 */
package com.dornedex.data.model.product.ui

import com.dornedex.data.model.product.ProductSize

data class ProductSizeUiState(
    val selectedSize: ProductSize? = null,
    val sizes: List<ProductSize> = emptyList(),
    val buttonUiState: ProductSelectSizeButtonState = ProductSelectSizeButtonState.ADD_TO_CART,
    val discountPrice: Int = 0,
    val maxLengthSizeName: String = "",
)
