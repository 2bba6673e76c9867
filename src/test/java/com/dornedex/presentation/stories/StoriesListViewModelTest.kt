package com.dornedex.presentation.stories

import android.os.Looper
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.StoriesRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoriesListViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    @Test
    fun theListIsLoadedWhenTheViewModelIsMade() {
        val viewModel = StoriesListViewModel(StoriesRepositoryImpl(store.api))
        var state = viewModel.stories.value
        repeat(400) {
            if (state !is Resource.Success) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
            state = viewModel.stories.value
        }
        val stories = (state as Resource.Success).data
        assertEquals(STORY_IDS, stories.map { it.id })
    }

    private companion object {
        val STORY_IDS = listOf(1, 2)
    }
}
