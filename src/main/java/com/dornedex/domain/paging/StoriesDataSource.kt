/*
 * Pages stories from the repository, mapping page size to limit and the page number to offset
 * through named arguments. A refresh always restarts from key 0.
 */
package com.dornedex.domain.paging

import androidx.paging.PagingState
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.stories.Story
import com.dornedex.domain.paging.base.BasePagingSource
import com.dornedex.domain.repository.StoriesRepository

class StoriesDataSource(private val storiesRepository : StoriesRepository) :
    BasePagingSource<Story>() {
    override suspend fun fetchPage(page: Int, pageSize: Int): LoadedPageData<Story> {
        return storiesRepository.getStories(limit = pageSize, offset = page)
    }
    override fun getRefreshKey(state: PagingState<Int, Story>) = 0
}
