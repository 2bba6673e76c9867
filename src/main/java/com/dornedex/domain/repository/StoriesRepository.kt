/*
 * Declares story loading: a page defaulting to five stories from offset zero, a list with no
 * paging arguments, and one story by id.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.stories.Stories
import com.dornedex.data.model.stories.Story

interface StoriesRepository {

    suspend fun getStories(limit: Int = 5, offset: Int = 0): LoadedPageData<Story>
    suspend fun getStoriesList(): List<Story>
    suspend fun getStory(storyId: Int): Stories
}
