package com.dornedex.presentation.stories

import android.os.Looper
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.stories.Stories
import com.dornedex.data.model.stories.Story
import com.dornedex.domain.repository.StoriesRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoriesListViewModelTest {

    private class Shelf(private val stories: List<Story>?) : StoriesRepository {
        var listCalls = 0
        override suspend fun getStories(limit: Int, offset: Int): LoadedPageData<Story> = error("not used")
        override suspend fun getStoriesList(): List<Story> {
            listCalls++
            return stories ?: throw java.io.IOException("offline")
        }
        override suspend fun getStory(storyId: Int): Stories = error("not used")
    }

    private fun story(id: Int, title: String) = Story(title = title, id = id, preview = "", url = "")

    @Test
    fun theListIsLoadedOnceWhenTheViewModelIsMade() {
        val shelf = Shelf(listOf(story(1, "Как носить пальто"), story(2, "Уход за кашемиром")))
        val viewModel = StoriesListViewModel(shelf)
        shadowOf(Looper.getMainLooper()).idle()
        val stories = (viewModel.stories.value as Resource.Success).data
        assertEquals(listOf("Как носить пальто", "Уход за кашемиром"), stories.map { it.title })
        assertEquals(1, shelf.listCalls)
    }
}
