/*
 * Contract for product analytics. Nine calls take a ProductShortInfoAnalytic, one per event kind;
 * source tracking pairs a ProductFullInfoAnalytic with a source string, and details takes a
 * ProductFullListAnalytic. The rest carry plain strings: a five-field search, a bare id, and
 * category-label pairs for errors, views and filters.
 */
package com.dornedex.domain.repository.analytics

import com.dornedex.data.model.analytics.product.ProductFullInfoAnalytic
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.analytics.product.ProductShortInfoAnalytic

interface ProductAnalytics {
    /**
     * All five arguments are plain strings, so callers must keep the order id, title, page,
     * category, tag.
     */
    fun trackProductSearch(id: String, title: String, page: String, category: String, tag: String)
    fun trackProductSource(product: ProductFullInfoAnalytic, source: String)
    fun trackProductClick(product: ProductShortInfoAnalytic)
    fun trackProductImpression(product: ProductShortInfoAnalytic)
    fun trackProductDetails(product: ProductFullListAnalytic)
    fun trackProductBuy(product: ProductShortInfoAnalytic)
    fun trackProductCart(product: ProductShortInfoAnalytic)
    fun trackProductRemove(product: ProductShortInfoAnalytic)
    fun trackProductFavorite(product: ProductShortInfoAnalytic)
    fun trackProductShare(product: ProductShortInfoAnalytic)
    fun trackProductCompare(product: ProductShortInfoAnalytic)
    fun trackProductReview(product: ProductShortInfoAnalytic)
    fun trackProductError(category: String, label: String)
    fun trackProductId(id: String)
    fun trackProductView(category: String, label: String)
    fun trackProductFilter(category: String, label: String)
}
