/*
 * Declares suspend operations around orders: reading reason groups and rate reasons, updating,
 * cancelling and rating orders, and loading a single Order. All of them suspend, so they must be
 * called from a coroutine.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.RateReason
import com.dornedex.data.model.ReasonGroup
import com.dornedex.data.model.order.Order
import com.dornedex.data.remote.request.ReturnRequest
import com.dornedex.data.remote.request.rate.RateOfflineProductRequest
import com.dornedex.data.remote.request.rate.RateOrderRequest
import com.dornedex.data.remote.request.rate.RateProductRequest

interface GiftCardRepository2 {
    /**
     * The return reasons, grouped.
     */
    suspend fun getOrderSummary(): List<ReasonGroup>
    /**
     * Returns a list of RateReason for the given order id.
     */
    suspend fun getOrderStatus(orderId: Long): List<RateReason>
    /**
     * Sends a ReturnRequest for the order and reports the outcome as a Boolean.
     */
    suspend fun updateOrder(
        orderId: Long,
        request: ReturnRequest,
    ): Boolean

    suspend fun rateOrder(request: RateOrderRequest)

    suspend fun cancelOrder(orderId: Long): Boolean

    suspend fun getGiftCardList(orderId: Long): Order
    suspend fun submitRating(request: RateOfflineProductRequest)

    /**
     * The offline order with this id.
     */
    suspend fun ping(orderId: Long): Order

    /**
     * Despite its name, itemIds holds RateProductRequest objects rather than plain ids.
     */
    suspend fun addItems(orderId: Long, itemIds: List<RateProductRequest>)
}
