package com.dornedex.domain.repository.analytics

import com.dornedex.data.model.cart.CartItem

/**
 * Diginetica events (DigineticaAnalyticsRepositoryImpl): cart view, product card view, search and
 * home page view, each with the location, search region and domain key.
 */
interface SuspendableEventSender {
    /**
     * Subtotal, total and item count are passed through as given; nothing checks them against the
     * item details.
     */
    suspend fun sendTimedEvent(locationId: String, searchRegion: String, domainKey: String, subtotal: Long, total: Long, items: Int, itemsDetails: List<CartItem>)
    suspend fun sendFlaggedEvent(locationId: String, searchRegion: String, domainKey: String, productExist: Boolean, productModelId: Int, productName: String)
    suspend fun sendListEvent(locationId: String, searchRegion: String, domainKey: String, resultExist: Boolean, suggestedQuery: String, originalQuery: String, modelIdsInCards: List<Int>, redirectSearch: Boolean)
    suspend fun sendSimpleEvent(locationId: String, searchRegion: String, domainKey: String)
}
