package com.dornedex.domain.repository.analytics

import com.dornedex.data.model.cart.CartItem

/**
 * Diginetica events (DigineticaAnalyticsRepositoryImpl): cart view, product card view, search and
 * home page view, each with three strings sent as the location, the referer and the view id.
 */
interface SuspendableEventSender {
    /**
     * Subtotal, total and item count are passed through as given; nothing checks them against the
     * item details.
     */
    suspend fun sendTimedEvent(source: String, screenTitle: String, variant: String, totalCost: Long, totalPayable: Long, cartId: Int, products: List<CartItem>)
    suspend fun sendFlaggedEvent(screenName: String, categoryId: String, categorySource: String, inStock: Boolean, productId: Int, productName: String)

    /**
     * The fifth argument is the search term sent (the correction when there is one), the sixth the
     * term as typed.
     */
    suspend fun sendListEvent(source: String, sessionId: String, searchId: String, correctedQueryUsed: Boolean, originalQuery: String, correctedQuery: String, searchProductList: List<Int>, redirectSearch: Boolean)
    suspend fun sendSimpleEvent(locationId: String, searchRegion: String, domainKey: String)
}
