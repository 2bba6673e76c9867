/*
 * Reports a whole-look product click through trackProductView, with the article as category and
 * the title as label.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ProductShort

suspend fun ClickOnWholeLookProductAnalytic(model: ProductCardViewModel, product: ProductShort) {
    model.productCardAnalyticsRepository.trackProductView(
        category = product.article,
        label = product.title
    )
}
