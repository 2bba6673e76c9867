/*
 * Runs a product-loading block and returns an empty list instead of passing on anything it throws.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ProductShort

suspend fun GetAdditionalBlockProductsDeferred(block: suspend () -> List<ProductShort>) : List<ProductShort> {
    return try {
        block.invoke()
    } catch (t: Throwable) {
        emptyList()
    }
}
