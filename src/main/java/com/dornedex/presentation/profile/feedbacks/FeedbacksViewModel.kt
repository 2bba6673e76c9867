/*
 * Backs the feedbacks screen with four things: the paged company feedbacks, a screen state driven
 * by the list's load states, the total company rating loaded on demand, and navigation back or to
 * writing a company feedback. Callers pass CombinedLoadStates into applyLoadState, which updates
 * state. getTotalRating fills reviewsResult, and viewAnalytic reports the screen to ListAnalytics
 * under its toolbar title.
 */
package com.dornedex.presentation.profile.feedbacks

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dornedex.R
import com.dornedex.data.model.Feedback
import com.dornedex.data.model.ProductRating
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.paging.FeedbackDataSource
import com.dornedex.domain.repository.FeedBackRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.BaseViewModel.Companion.applyLoadState
import com.dornedex.presentation.base.NavigationCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FeedbacksViewModel(
    val feedBackRepository: FeedBackRepository,
    val feedbacksDestinations: FeedbacksDestinations,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val resourcesRepository: ResourcesRepository
) : BaseViewModel() {

    // Paged company feedbacks, cached for the lifetime of the view model.
    val reviews: Flow<PagingData<Feedback>> =
        Pager(PagingConfig(pageSize = 20)) { FeedbackDataSource(feedBackRepository) }.flow.cachedIn(scope = viewModelScope)

    /**
     * Starts as loading, so the state reads loading until the first load state arrives through
     * applyLoadState.
     */
    private val mutableState: MutableStateFlow<Resource<Any?>> =
        MutableStateFlow(value = Resource.loading())
    val state: StateFlow<Resource<Any?>> = mutableState.asStateFlow()

    /** The list's load state becomes the screen state. */
    fun applyLoadState(loadState: CombinedLoadStates) = mutableState.applyLoadState(loadState)

    fun goBack() = navigateWith()

    /**
     * Passes bottomNavigationStack through the action's arguments to the write screen.
     */
    fun openWriteFeedback(bottomNavigationStack: String) =
        navigate(NavigationCommand.ToCommand(FeedbacksToWriteCompanyFeedbackAction(bottomNavigationStack)))

    private val mutableReviewsResult = MutableLiveData<Resource<ProductRating>>()
    /**
     * Exposes the same LiveData object as mutableReviewsResult, typed as mutable.
     */
    val reviewsResult: MutableLiveData<Resource<ProductRating>> = mutableReviewsResult

    fun getTotalRating() = launchLoadData(mutableReviewsResult) {
        feedBackRepository.getTotalCompanyRating()
    }

    /**
     * Resolves the reviews_toolbar_title string and tracks it as the list ID inside
     * viewModelScope, so the call is cancelled if the view model is cleared before it finishes.
     */
    fun viewAnalytic() {
        viewModelScope.launch {
            sharedAnalyticsRepository.trackListId(
                resourcesRepository.getString(
                    R.string.reviews_toolbar_title
                )
            )
        }
    }
}
