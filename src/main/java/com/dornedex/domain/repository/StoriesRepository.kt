package com.dornedex.domain.repository

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.stories.Stories

interface StoriesRepository {

    /**
     * The defaults fetch the first five stories. Pass a larger offset to read later pages.
     */
    suspend fun getStories(limit: Int = 5, offset: Int = 0): LoadedPageData<*>
    suspend fun getStoriesList(): List<Stories>
    suspend fun getStory(storyId: Int): Stories
}
