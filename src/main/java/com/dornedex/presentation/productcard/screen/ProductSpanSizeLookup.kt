/*
 * Spans the last model parameter across two columns when the count is odd. With 5 params, position
 * 4 gets 2 and the others get 1.
 */
package com.dornedex.presentation.productcard.screen

import androidx.recyclerview.widget.GridLayoutManager
import com.dornedex.data.model.product.ProductFull

class ProductSpanSizeLookup(val product: ProductFull) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if ((product.modelParams.size % 2) == 1 && position == product.modelParams.size - 1) {
            2
        } else {
            1
        }
    }
}
