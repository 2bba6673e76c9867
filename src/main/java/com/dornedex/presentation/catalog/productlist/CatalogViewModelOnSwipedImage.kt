/*
 * Logs a catalog photo-scroll event with the list name stored for the product's article, or empty
 * if none, and the catalog id.
 */
package com.dornedex.presentation.catalog.productlist

import com.dornedex.data.model.product.ProductShort

internal suspend fun CatalogViewModel.CatalogViewModelOnSwipedImage(product: ProductShort) {
    val brand = sharedAnalyticsRepository.getListPair(product.article).second
    firebaseAnalyticsManager.logCatalogPhotoScroll(
        itemListName = brand.orEmpty(),
        itemListId = getState().catalogInfo.id
    )
}
