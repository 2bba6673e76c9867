/*
 * Tracks a product view by article and title for the current product, and does nothing when there
 * is no current product.
 */
package com.dornedex.presentation.productcard.screen

// Аналитика образа для текущего товара
internal suspend fun ProductCardViewModel.wholeLookAnalytics() {
    val product = getCurrentProduct() ?: return
    productCardAnalyticsRepository.trackProductView(product.article, product.title)
}
