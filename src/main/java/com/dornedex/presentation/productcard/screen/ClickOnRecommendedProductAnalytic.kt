/*
 * Reports a recommended product click through trackProductError, with the article as category and
 * the title as label.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ProductShort

suspend fun ClickOnRecommendedProductAnalytic(model: ProductCardViewModel, product: ProductShort) {
    model.productCardAnalyticsRepository.trackProductError(
        category = product.article,
        label = product.title
    )
}
