/*
 * Loads company feedback one page at a time. The repository takes page size before page number,
 * and a refresh always restarts from key 0.
 */
package com.dornedex.domain.paging

import androidx.paging.PagingState
import com.dornedex.data.model.Feedback
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.domain.paging.base.BasePagingSource
import com.dornedex.domain.repository.FeedBackRepository

class FeedbackDataSource(private val feedBackRepository : FeedBackRepository) : BasePagingSource<Feedback>() {
    override suspend fun fetchPage(page: Int, pageSize: Int): LoadedPageData<Feedback> {
        return feedBackRepository.getCompanyFeedBacks(pageSize, page)
    }
    override fun getRefreshKey(state: PagingState<Int, Feedback>) = 0
}
