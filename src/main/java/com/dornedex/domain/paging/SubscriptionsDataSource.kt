/*
 * Pages subscription items through the repository, with page number before page size.
 * getRefreshKey returns 0, so a refresh reloads from key 0 rather than from the current scroll
 * position.
 */
package com.dornedex.domain.paging

import androidx.paging.PagingState
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.product.SubscriptionItem
import com.dornedex.domain.paging.base.BasePagingSource
import com.dornedex.domain.repository.SubscriptionRepository

class SubscriptionsDataSource(private val subscriptionsRepository: SubscriptionRepository) : BasePagingSource<SubscriptionItem>() {
    override suspend fun fetchPage(page: Int, pageSize: Int): LoadedPageData<SubscriptionItem> {
        return subscriptionsRepository.getSubscriptions(page,pageSize)
    }

    override fun getRefreshKey(state: PagingState<Int, SubscriptionItem>) = 0
}
