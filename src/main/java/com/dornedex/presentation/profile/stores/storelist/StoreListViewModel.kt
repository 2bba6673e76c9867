/*
 * Builds the paged store list. Each filter request replaces the pager, and the cached paging data
 * is combined with the user's location to fill in each store's distance. The fragment pushes
 * requests into filterRequests and sets location, and the UI collects storesInterestingFlow.
 * onRetry replays the last request to start a fresh pager.
 */
package com.dornedex.presentation.profile.stores.storelist

import android.location.Location
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import com.dornedex.data.model.Store
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.paging.StoresDataSource
import com.dornedex.domain.repository.ProductRepository
import com.dornedex.presentation.base.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

class StoreListViewModel(
    private val storesRepository: ProductRepository,
    val destinations: StoreDestinations
) : BaseViewModel() {

    class FilterRequest(
        val page: Int
    )

    /**
     * Replay of 1 keeps the latest request for late collectors and for onRetry. With DROP_OLDEST,
     * tryEmit never suspends or fails, and a newer request replaces an older one.
     */
    val filterRequests = MutableSharedFlow<FilterRequest>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val location = MutableStateFlow<Location?>(null)

    /**
     * flatMapLatest cancels the previous pager when a new request arrives. cachedIn keeps loaded
     * pages for new collectors while viewModelScope lives.
     */
    private val storesFlow = filterRequests.flatMapLatest {
        Pager(
            PagingConfig(pageSize = Constants.DEFAULT_PAGE_SIZE),
            pagingSourceFactory = PagingSourceFactory(this, it)
        ).flow
    }
        .cachedIn(viewModelScope)

    // Adds the distance from the user's location to every store once the location is known
    val storesInterestingFlow = combine(
        storesFlow, location
    ) { pagingData, location ->
        if (location != null) {
            pagingData.map {
                val locationOfStore = Location("").apply {
                    latitude = it.lat
                    longitude = it.lng
                }
                // distanceTo gives meters as a Float, and toLong truncates it, so 1234.9 becomes
                // 1234.
                val distance = location.distanceTo(locationOfStore)
                it.copy(
                    distanceInMeters = distance.toLong(),
                )

            }
        } else {
            // With no location yet, stores pass through with whatever distanceInMeters they
            // already carry.
            pagingData
        }
    }.cachedIn(viewModelScope)

    val filterState = MutableStateFlow<Resource<Any?>>(Resource.loading())
    val filters = filterState.asStateFlow()

    /** Asks for the last requested city again, which starts a new pager. */
    fun onRetry() {
        // Sends a new request object with the same page so the pager restarts. It does nothing if
        // no request has been emitted yet.
        filterRequests.replayCache.lastOrNull()?.let { filterRequests.tryEmit(FilterRequest(it.page)) }
    }

    fun onBackClicked() = navigateWith()


    /**
     * Pager calls this whenever it needs a new PagingSource, for example after invalidation. Each
     * call builds a StoresDataSource for the request's page.
     */
    class PagingSourceFactory(
        private val model: StoreListViewModel,
        private val request: FilterRequest
    ) : () -> PagingSource<Int, Store> {
        override fun invoke(): PagingSource<Int, Store> {
            return StoresDataSource(model.storesRepository, request.page)
        }
    }

}

/** Page size of the store list (the same as the cities list). */
private object Constants {
    const val DEFAULT_PAGE_SIZE = 20
}
