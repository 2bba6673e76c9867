package com.dornedex.presentation.stories.all

import androidx.paging.PagingData
import com.dornedex.data.model.stories.Story
import kotlinx.coroutines.flow.Flow

class SubmitStoriesHandler constructor(
    private val fragment: AllProductsFragment,
) : (Any?) -> Unit {

    /**
     * submitStories collects in the view lifecycle scope, so collecting the paging flow stops when
     * the fragment's view is destroyed.
     */
    override fun invoke(state: Any?) {
        @Suppress("UNCHECKED_CAST")
        fragment.submitStories(state as Flow<PagingData<Story>>)
    }
}
