/*
 * Fetches a product's rating by id, returning null instead of throwing when the call fails.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.ProductRating

internal suspend fun ProductCardViewModel.getProductRatingDeferred1(product: Int): ProductRating? =
    runCatching {
        productRepository.fetchPaymentInfo(product)
    }.getOrNull()
