/*
 * Drives a catalog search screen. Typed queries pass through a replaying shared flow, and each
 * distinct query triggers analytics and a parallel fetch of suggestions plus a result count, or of
 * the last user input when the query is empty. The result is merged with the live wishlist so
 * product rows show current flags. Item clicks choose between category navigation, a redirect deep
 * link, or opening the catalog for a query. productCount is written by the preview load and by
 * count lookups before navigation, then read when the catalog destination is built, so navigation
 * carries whichever count was stored last.
 */
package com.dornedex.presentation.catalog.search

import androidx.navigation.NavDeepLinkRequest
import com.dornedex.ActionGlobalCatalogFragment
import com.dornedex.ActionGlobalProductGraph
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.search.buildSearchItems
import com.dornedex.data.model.search.ui.SearchItemUi
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SearchRepository
import com.dornedex.domain.repository.SessionRepository
import com.dornedex.domain.repository.ShowRateOrderRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.domain.repository.analytics.SuspendableEventSender
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext

/**
 * The opt-in covers getCompleted on deferreds, which is only called after awaitAll has made sure
 * both are finished.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CatalogSearchViewModel(
    private val destinations: DeeplinkParserHolder,
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val appMetricaRepository: AnalyticsEventLogger,
    private val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    private val showRateOrderRepository: ShowRateOrderRepository,
    private val sessionRepository: SessionRepository,
    private val resourcesRepository: ResourcesRepository,
    private val searchRepository: SearchRepository,
    private val digineticaAnalyticsRepository: SuspendableEventSender,
    internal val wishlistEventViewModelDelegateImpl: WishlistViewModelDelegate,
) : BaseViewModel() {

    @Volatile
    var productCount = 0

    /**
     * Replay of 1 hands the latest query to each new collector. With DROP_OLDEST the buffer never
     * fills, so tryEmit in submitQuery always succeeds and a newer query replaces an unconsumed
     * older one.
     */
    private val queryInput = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val searchQueries = queryInput.asSharedFlow()

    /**
     * distinctUntilChanged skips a reload when the same text is submitted twice in a row, and
     * flatMapLatest cancels an in-flight load once a newer query arrives. Because the wishlist
     * flow is combined in, a wishlist change re-maps the last result without refetching.
     */
    val searchResultUiState = combine(
        queryInput
            .distinctUntilChanged()
            .flatMapLatest { query ->
                loadData {
                    searchAnalytics(query)
                    loadSearchPreview(query)
                }
            },
        wishlistEventViewModelDelegateImpl.wishListRepository.getWishListFlow(),
    ) { resource, wishlistState ->
        when (resource) {
            is Resource.Failure -> Resource.error(resource.throwable)
            is Resource.Idle -> Resource.Idle
            is Resource.Loading -> Resource.Loading(resource.isLoading)
            is Resource.Success -> {
                // Product rows get their wishlist flags refreshed from the latest wishlist state
                @Suppress("UNCHECKED_CAST")
                val synchronized = (resource.data as List<SearchItemUi>).map { item ->
                    if (item is SearchItemUi.Product) {
                        // orEmpty means that a null from the synchronization leaves the row with
                        // an empty product list rather than its old one.
                        item.copy(
                            productList = wishlistEventViewModelDelegateImpl
                                .synchronizeWithWishlistProducts(
                                    item.productList,
                                    wishlistState
                                )
                                .orEmpty()
                        )
                    } else {
                        item
                    }
                }

                Resource.Success(synchronized)
            }
        }
    }.toLoadableStateFlow()

    /**
     * With no replay, a late collector never receives an old command. One extra slot lets a
     * command wait for a collector, and a second emission before collection replaces it.
     */
    private val navigationRequests = MutableSharedFlow<NavigationCommand>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val navigationEvents = navigationRequests.asSharedFlow()

    fun onSearchItemClick(
        bottomNavigationStack: String,
        searchQuery: String?,
        ui: SearchItemUi?,
        templateName: String?,
        sendViewIds: String?,
        viewId: String,
    ) {
        // A null ui falls to the else branch along with any other item type, opening the catalog
        // for the typed query.
        when (ui) {
            is SearchItemUi.Category -> navigateCatalog(
                ui.ids,
                bottomNavigationStack,
                searchQuery,
                ui.title
            )

            is SearchItemUi.RecentUserInput -> {
                val query = ui.userInput
                // Re-submitting the recent input refreshes the preview, then the catalog opens
                // with that same text and its count (0 when the count can't be had).
                submitQuery(query)
                navigateCatalogWithCount(query, bottomNavigationStack)
            }

            is SearchItemUi.Suggestion -> {
                // The suggestion title becomes the current query, while the analytics event and
                // deep link get the typed searchQuery as their title.
                submitQuery(ui.title)
                navigateRedirectUrlOrAction(
                    redirectUrl = ui.redirectUrl,
                    title = searchQuery.orEmpty(),
                    templateName = templateName,
                    sendViewIds = sendViewIds,
                    viewId = viewId,
                    onAction = { navigateCatalogWithCount(ui.title, bottomNavigationStack) }
                )
            }
            is SearchItemUi.Button -> {
                // Buttons leave the query unchanged. With no redirect URL they open the catalog
                // for the typed query, which does nothing when that query is null or empty.
                navigateRedirectUrlOrAction(
                    redirectUrl = ui.redirectUrl,
                    title = searchQuery.orEmpty(),
                    templateName = templateName,
                    sendViewIds = sendViewIds,
                    viewId = viewId,
                    onAction = { navigateCatalog(null, bottomNavigationStack, searchQuery, null) }
                )
            }

            else -> navigateCatalog(null, bottomNavigationStack, searchQuery, null)
        }
    }

    fun submitQuery(query: String) {
        queryInput.tryEmit(query)
    }

    fun viewAnalytic() {
        launchCoroutine {
            // The list is tracked under the localized search title string.
            val listName = resourcesRepository.getString(R.string.search_title)
            sharedAnalyticsRepository.trackListId(listName)
        }
    }

    /**
     * A null query logs nothing. Otherwise the three trackers are called one after another inside
     * a single launched coroutine, so the search load does not wait for them.
     */
    private fun searchAnalytics(query: String?) {
        query?.let {
            launchCoroutine {
                firebaseAnalyticsManager.logSearch(it)
                appMetricaRepository.logNotification(it)
                appsFlyerAnalyticsManager.logPageView(it)
            }
        }
    }

    /**
     * Suggestions are always fetched, with null treated as empty. For a non-empty query such as
     * "boots", the count is fetched alongside and both go into the items. For null or "", the last
     * stored user input is fetched instead and productCount keeps its previous value.
     */
    private suspend fun loadSearchPreview(query: String?) = withContext(Dispatchers.Default) {
        val searchResponse = async {
            searchRepository.getSearchSuggestion(query.orEmpty())
        }
        if (!query.isNullOrEmpty()) {
            val productCountDeferred = async {
                searchRepository.getSearchResultCount(query)
            }
            awaitAll(searchResponse, productCountDeferred)
            // Stored before the items are built, so a catalog opened from this preview uses this
            // query's count.
            productCount = productCountDeferred.getCompleted()
            searchResponse.getCompleted().buildSearchItems(
                query = query,
                count = productCountDeferred.getCompleted()
            )
        } else {
            val lastSearchRequest = async { searchRepository.getLastUserInput() }
            awaitAll(searchResponse, lastSearchRequest)
            searchResponse.getCompleted().buildSearchItems(lastSearchTerm = lastSearchRequest.getCompleted())
        }
    }

    fun getRateOrder() = loadData {
        showRateOrderRepository.getRateOrder()
    }

    private fun navigateRedirectUrlOrAction(
        redirectUrl: String,
        title: String,
        templateName: String?,
        sendViewIds: String?,
        viewId: String,
        onAction: () -> Unit,
    ) {
        // A blank URL, whether empty or whitespace only, falls back to onAction. Otherwise the
        // list event is sent in its own coroutine, so navigation to the resolved deep link does
        // not wait for it.
        if (redirectUrl.isNotBlank()) {
            launchCoroutine {
                digineticaAnalyticsRepository.sendListEvent(
                    templateName.orEmpty(), sendViewIds.orEmpty(), viewId, false, title, title, emptyList(), true
                )
            }
            val deepLinkUri = destinations.deeplinkParserManager.resolveDeeplink(null, redirectUrl, title)
            val deepLink = NavDeepLinkRequest.Builder.fromUri(deepLinkUri).build()
            navigate(NavigationCommand.DeepLinkCommand(deepLink, null))
        } else {
            onAction()
        }
    }

    /** Opens the catalog for [query] with its own count (0 when the count can't be had). */
    private fun navigateCatalogWithCount(query: String, bottomNavigationStack: String) = launchCoroutine {
        // Any failure of the count request stores 0. Navigation runs only after this count has
        // been written, so the catalog gets this query's count rather than the one left by the
        // preview.
        productCount = withContext(Dispatchers.Default) {
            runCatching { searchRepository.getSearchResultCount(query) }.getOrDefault(0)
        }
        navigateCatalog(null, bottomNavigationStack, query, null)
    }

    fun navigateCatalog(
        categoryIds: List<*>?,
        bottomNavigationStack: String,
        query: String?,
        categoryName: String?,
    ) {
        // A null or empty query means no navigation at all. The title keeps only the text after
        // the last "/", trimmed, so "Women / Shoes" gives "Shoes", and categoryIds [12, 34] become
        // "12,34".
        if ((query?.length ?: 0) >= 1) {
            navigate(
                NavigationCommand.ToCommand(
                    ActionGlobalCatalogFragment(
                        bottomNavigationStack = bottomNavigationStack,
                        searchQuery = query,
                        title = categoryName?.split("/")?.lastOrNull()?.trim(),
                        categoryIds = categoryIds?.joinToString(","),
                        productCount = productCount,
                        appLinkFilters = null
                    )
                )
            )
        }
    }
}
