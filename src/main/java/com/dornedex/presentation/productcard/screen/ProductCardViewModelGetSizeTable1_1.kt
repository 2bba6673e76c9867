/*
 * Fetches the size table for a product's id directly, letting any exception reach the caller.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.size.SizeTable

private suspend fun ProductCardViewModel.getSizeTable1_1(product: ProductFull): SizeTable =
    productRepository.fetchDetails(product.id)
