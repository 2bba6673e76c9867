/*
 * Holds the state for the story products screen: the products resource, a story state, a paging
 * flow of stories and the set of products already shown. pagedStories loads pages of 25 stories
 * through a new StoriesDataSource each time paging needs one. It loads 50 items at first, asks for
 * more once the view comes within 50 items of the loaded end, and shows no placeholders.
 */
package com.dornedex.presentation.stories.all

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductShort
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.paging.StoriesDataSource
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.StoriesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel

class AllProductsViewModel(
    val storiesRepository: StoriesRepository,
    val allProductsDestinations: AllProductsDestinations,
    val firebaseAnalyticsManager: AnalyticsTracker,
    val appMetricaRepository: AnalyticsEventLogger,
    val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    val resourcesRepository: ResourcesRepository,
    val sharedAnalyticsRepository: ListAnalytics,
) : BaseViewModel() {

    val mutableProducts = MutableLiveData<Resource<Set<ProductShort>>>()
    /**
     * This is the same LiveData object as mutableProducts, so a value set on either reaches
     * observers of both.
     */
    val products: MutableLiveData<Resource<Set<ProductShort>>> = mutableProducts

    val storyState = MutableLiveData<StoryState>()

    // The factory creates a new paging source instance each time paging asks for one
    val pagedStories = Pager(
            config = PagingConfig(
                pageSize = 25,
                initialLoadSize = 50,
                prefetchDistance = 50,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { StoriesDataSource(storiesRepository = storiesRepository) }
        ).flow

    /**
     * Each product shown is kept once, even if it is bound again.
     */
    val shownProductIds: MutableSet<ProductShort> = mutableSetOf()
    /**
     * Starts as an empty string.
     */
    var categories: String = String()
}
