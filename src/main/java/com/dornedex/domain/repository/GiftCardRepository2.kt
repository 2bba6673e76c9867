package com.dornedex.domain.repository

import com.dornedex.data.remote.request.ReturnRequest
import com.dornedex.data.remote.request.rate.RateOfflineProductRequest
import com.dornedex.data.remote.request.rate.RateOrderRequest
import java.io.Serializable

interface GiftCardRepository2 {
    /**
     * Status and summary come back typed only as java.io.Serializable, so callers must cast to a
     * concrete type.
     */
    suspend fun getOrderSummary(): Serializable
    suspend fun getOrderStatus(orderId: Long): Serializable
    suspend fun updateOrder(
        orderId: Long,
        request: ReturnRequest,
    )

    suspend fun rateOrder(request: RateOrderRequest)

    suspend fun cancelOrder(orderId: Long)

    suspend fun getGiftCardList(orderId: Long)
    suspend fun submitRating(request: RateOfflineProductRequest)
    suspend fun ping(orderId: Long)

    suspend fun addItems(orderId: Long, itemIds: List<Long>)
}
