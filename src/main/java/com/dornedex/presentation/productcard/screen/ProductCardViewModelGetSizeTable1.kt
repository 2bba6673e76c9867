/*
 * Loads a product's size table through loadData and stores only Success data in sizeTable.
 * Loading, failure and idle states leave the current value untouched.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductFull

internal suspend fun ProductCardViewModel.getSizeTable1(product: ProductFull) {
    loadData { productRepository.fetchDetails(product.id) }.collect {
        when (it) {
            is Resource.Loading, is Resource.Failure -> Unit
            is Resource.Success -> sizeTable = it.data
            is Resource.Idle -> Unit
        }
    }
}
