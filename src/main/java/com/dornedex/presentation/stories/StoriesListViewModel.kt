/*
 * Starts loading the story list as soon as the view model is created and publishes it through
 * stories as a Resource. The fragment's retry runs the same load into mutableStories.
 * currentPosition is exposed, and within this class it only ever holds its initial null.
 */
package com.dornedex.presentation.stories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.stories.Story
import com.dornedex.domain.repository.StoriesRepository
import com.dornedex.presentation.base.BaseViewModel

class StoriesListViewModel(
    private val storiesRepository: StoriesRepository,
) : BaseViewModel() {

    val mutableStories = MutableLiveData<Resource<List<Story>>>()
    val stories: LiveData<Resource<List<Story>>> = mutableStories

    private val mutableCurrentPosition = MutableLiveData<Int?>(null)
    val currentPosition: LiveData<Int?> = mutableCurrentPosition

    init {
        launchLoadData(mutableStories) {
            getStoriesList()
        }
    }

    suspend fun getStoriesList() = storiesRepository.getStoriesList()
}
