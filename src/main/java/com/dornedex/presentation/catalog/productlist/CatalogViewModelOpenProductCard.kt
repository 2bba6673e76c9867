/*
 * Records a list-product analytics event for an opened product, taking its position and list name
 * from the pair stored for its article; a null name becomes empty.
 */
package com.dornedex.presentation.catalog.productlist

import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.toProductAnalyticInfo

internal suspend fun CatalogViewModel.CatalogViewModelOpenProductCard(product: ProductShort) {
    val listPair = sharedAnalyticsRepository.getListPair(product.article)

    sharedAnalyticsRepository.trackListProduct(
        product.toProductAnalyticInfo(position = listPair.first, listName = listPair.second.orEmpty())
    )
}
