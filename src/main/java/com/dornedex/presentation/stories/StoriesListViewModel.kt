package com.dornedex.presentation.stories

import com.dornedex.domain.repository.StoriesRepository

class StoriesListViewModel(
    private val storiesRepository: StoriesRepository,
) {
    /**
     * Hands the repository result straight through, unchanged.
     */
    suspend fun getStoriesList() = storiesRepository.getStoriesList()
}
