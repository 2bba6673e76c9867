package com.dornedex.domain.repository

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.product.SubscriptionItem
import com.dornedex.data.remote.request.SubscriptionAddRequest
import kotlinx.coroutines.flow.Flow

interface SubscriptionRepository {

    suspend fun getSubscriptions(
        page: Int,
        pageSize: Int
    ): LoadedPageData<SubscriptionItem>

    /**
     * Subscribed (true) or removed (false) per barcode since start; an absent key means no change.
     */
    fun observeSubscriptions(): Flow<Map<Long, Boolean>>
    suspend fun addSubscription(subscriptionAddRequest: SubscriptionAddRequest)
    suspend fun removeSubscription(id: Long)
}
