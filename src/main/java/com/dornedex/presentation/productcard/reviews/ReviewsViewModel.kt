/*
 * Feeds the reviews screen with two things, and getProductRating starts both of them. Storing a
 * product id in ratingFilterState starts a paged stream of reviews. A separate coroutine loads the
 * rating summary into the reviews LiveData. Until getProductRating is first called,
 * reviewsPagingFlow emits nothing, because filterNotNull holds back the null start value.
 */
package com.dornedex.presentation.productcard.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.dornedex.R
import com.dornedex.data.model.ProductRating
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.paging.ProductReviewsDataSource
import com.dornedex.extensions.wrap
import com.dornedex.domain.repository.PaymentPreferences
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.ReviewsRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class ReviewsViewModel(
    repository: ReviewsRepository,
    private val productRepository: PaymentPreferences,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val resourcesRepository: ResourcesRepository,
) : BaseViewModel() {

    /**
     * Although the field is named for a rating, getProductRating writes the product id here. That
     * id is what reaches ProductReviewsDataSource.
     */
    private val ratingFilterState = MutableStateFlow<Int?>(null)

    /**
     * When a new id arrives, flatMapLatest cancels the previous Pager and starts one for that id.
     * cachedIn keeps the loaded pages for as long as viewModelScope lives, so a collector that
     * attaches again does not reload them.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val reviewsPagingFlow = ratingFilterState.filterNotNull().flatMapLatest { rating ->
        Pager(
            config = PagingConfig(
                pageSize = 20
            ),
            pagingSourceFactory = { ProductReviewsDataSource(repository, rating) }).flow
    }.cachedIn(viewModelScope)

    private val mutableReviews = MutableLiveData<Resource<ProductRating>>()
    val reviews: LiveData<Resource<ProductRating>> = mutableReviews

    /**
     * Pages the product's reviews and loads its rating totals into [reviews].
     */
    fun getProductRating(productId: Int) {
        // StateFlow ignores a value equal to the current one. Calling again with the same id
        // therefore leaves paging untouched, while the fetch below still runs again.
        ratingFilterState.value = productId
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning LiveData.value here is
            // allowed.
            mutableReviews.value = productRepository.fetchPaymentInfo(productId).wrap()
        }
    }

    fun viewAnalytic() {
        viewModelScope.launch {
            // The localized toolbar title is sent as the list identifier for analytics.
            val eventDetail = resourcesRepository.getString(R.string.reviews_toolbar_title)
            sharedAnalyticsRepository.trackListId(eventDetail)
        }
    }
}
