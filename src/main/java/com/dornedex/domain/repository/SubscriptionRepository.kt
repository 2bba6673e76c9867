package com.dornedex.domain.repository

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.remote.request.SubscriptionAddRequest
import kotlinx.coroutines.flow.u

interface SubscriptionRepository {

    suspend fun getSubscriptions(
        limit: Int,
        offset: Int
    ): LoadedPageData<*>?

    fun observeSubscriptions(): u<LoadedPageData<*>?>
    /**
     * A null result is distinct from false, so callers must handle all three outcomes.
     */
    suspend fun addSubscriptions(request: SubscriptionAddRequest): Boolean?
    suspend fun removeSubscriptions(storeId: Long): Boolean?
}
