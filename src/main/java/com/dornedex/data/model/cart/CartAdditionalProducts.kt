/*
 * Pairs a display title with a list of short product entries.
 */
package com.dornedex.data.model.cart

import com.dornedex.data.model.product.ProductShort

data class CartAdditionalProducts (
    val title: String,
    val products: List<ProductShort>
)
