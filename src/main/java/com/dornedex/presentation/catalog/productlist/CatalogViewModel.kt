/*
 * Drives a product catalog screen: it reads navigation and deep-link arguments, loads the filters
 * and catalog info for the requested categories, and pages products through a pager that restarts
 * whenever the filter model changes. Product pages are merged with the wishlist flow before
 * reaching the UI. Screen state lives in one CatalogUiState flow that the loading, filter,
 * onboarding and banner-timer methods each update with a copy, setting renderState to say which
 * part changed. init must run first: it publishes the filters to state before requestProducts
 * reads them back and emits the first source model, and until then the product flow emits nothing.
 * Navigation, header banners and rate-order prompts are sent out as commands and single events.
 */
package com.dornedex.presentation.catalog.productlist

import android.net.Uri
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.NavigationCommand
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.dornedex.data.model.MarketingMessage
import com.dornedex.data.model.MediaContentType
import com.dornedex.data.model.applinks.ExternalCatalogFilter
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.catalog.CatalogInfo
import com.dornedex.data.model.catalog.CatalogRenderState
import com.dornedex.data.model.catalog.CatalogUiState
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterProperties
import com.dornedex.data.model.filters.FilterType
import com.dornedex.data.model.order.Order
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.model.CatalogSourceModel
import com.dornedex.domain.repository.CategoryRepository
import com.dornedex.domain.repository.DashboardRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.domain.repository.ShowRateOrderRepository
import com.dornedex.domain.repository.analytics.BasicAnalyticsTracker
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.domain.repository.analytics.SuspendableEventSender
import com.dornedex.extensions.joinNonEmpty
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegate
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegateImpl
import com.dornedex.presentation.views.indicator.PagerProgressIndicatorView
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import com.dornedex.utils.media.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

/**
 * Implements InAppViewModelDelegate by forwarding to the injected InAppViewModelDelegateImpl,
 * which is also exposed as inAppDelegate.
 */
class CatalogViewModel(
    savedStateHandle: SavedStateHandle,
    val catalogRepository: CategoryRepository,
    private val destinations: ResourcesHolder,
    val firebaseAnalyticsManager: AnalyticsTracker,
    val showRateOrderRepository: ShowRateOrderRepository,
    private val sessionRepository: SessionStorage,
    val dashboardRepository: DashboardRepository,
    val resourcesRepository: ResourcesRepository,
    val sharedAnalyticsRepository: ListAnalytics,
    private val catalogAnalyticsRepository: BasicAnalyticsTracker,
    internal val digineticaAnalyticsRepository: SuspendableEventSender,
    private val wishlistEventViewModelDelegateImpl: WishlistViewModelDelegate,
    private val inAppViewModelDelegateImpl: InAppViewModelDelegateImpl
) : BaseViewModel(), InAppViewModelDelegate by inAppViewModelDelegateImpl {

    /**
     * Rebuilds the fragment arguments from the saved state. A missing key gets a default:
     * "CATEGORIES" for the stack, an empty query, 0 products, null for the rest.
     * bottomNavigationStack and productCount throw if their key is present but holds null.
     */
    val catalogParams: CatalogFragmentArgs = run {
        val bottomNavigationStack = if (savedStateHandle.contains("bottomNavigationStack")) {
            savedStateHandle.get<String>("bottomNavigationStack")
                ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value")
        } else {
            "CATEGORIES"
        }
        val categoryIds = if (savedStateHandle.contains("categoryIds")) savedStateHandle.get<String>("categoryIds") else null
        // The default is an empty string rather than null, so the search analytics in init run
        // even when no query was passed.
        val searchQuery = if (savedStateHandle.contains("searchQuery")) savedStateHandle.get<String>("searchQuery") else ""
        val title = if (savedStateHandle.contains("title")) savedStateHandle.get<String>("title") else null
        val productCount = if (savedStateHandle.contains("productCount")) {
            savedStateHandle.get<Int>("productCount")
                ?: throw IllegalArgumentException("Argument \"productCount\" of type integer does not support null values")
        } else {
            0
        }
        val breadcrumbs = if (savedStateHandle.contains("breadcrumbs")) savedStateHandle.get<Array<String>>("breadcrumbs") else null
        val appLinkFilters = if (savedStateHandle.contains("appLinkFilters")) {
            // Each stored Parcelable is cast to ExternalCatalogFilter, so an element of any other
            // type throws ClassCastException here.
            savedStateHandle.get<Array<Parcelable>>("appLinkFilters")
                ?.map { it as ExternalCatalogFilter }
                ?.toTypedArray()
        } else {
            null
        }
        val deepLinkCategories = if (savedStateHandle.contains("deepLinkCategories")) savedStateHandle.get<String>("deepLinkCategories") else null
        val deepLinkColors = if (savedStateHandle.contains("deepLinkColors")) savedStateHandle.get<String>("deepLinkColors") else null
        val deepLinkPrice = if (savedStateHandle.contains("deepLinkPrice")) savedStateHandle.get<String>("deepLinkPrice") else null
        val deepLinkShoesSizes = if (savedStateHandle.contains("deepLinkShoesSizes")) savedStateHandle.get<String>("deepLinkShoesSizes") else null
        val deepLinkClothesSizes = if (savedStateHandle.contains("deepLinkClothesSizes")) savedStateHandle.get<String>("deepLinkClothesSizes") else null
        val deepLinkWarehouses = if (savedStateHandle.contains("deepLinkWarehouses")) savedStateHandle.get<String>("deepLinkWarehouses") else null
        val deepLinkCityId = if (savedStateHandle.contains("deepLinkCityId")) savedStateHandle.get<String>("deepLinkCityId") else null
        val deepLinkStock = if (savedStateHandle.contains("deepLinkStock")) savedStateHandle.get<String>("deepLinkStock") else null
        val deepLinkSort = if (savedStateHandle.contains("deepLinkSort")) savedStateHandle.get<String>("deepLinkSort") else null
        CatalogFragmentArgs(
            bottomNavigationStack,
            categoryIds,
            searchQuery,
            title,
            productCount,
            breadcrumbs,
            appLinkFilters,
            deepLinkCategories,
            deepLinkColors,
            deepLinkPrice,
            deepLinkShoesSizes,
            deepLinkClothesSizes,
            deepLinkWarehouses,
            deepLinkCityId,
            deepLinkStock,
            deepLinkSort
        )
    }
    /**
     * Stays null until the first requestProducts call, which keeps the pager below from starting
     * before the filters are loaded.
     */
    private val filterState = MutableStateFlow<CatalogSourceModel?>(null)
    /**
     * Holds the pending banner advance, so startTimer can cancel it before scheduling the next
     * one.
     */
    var timerJob: Job? = null
    val selectedIds = mutableSetOf<ProductShort>()

    /**
     * flatMapLatest drops the old pager each time a new source model arrives, so only the latest
     * filter set keeps loading. cachedIn keeps the loaded pages in viewModelScope, so the combine
     * below and any new collector reuse them.
     */
    private val _catalogFlow = filterState.filterNotNull().flatMapLatest { sourceModel ->
        Pager(
            config = PagingConfig(pageSize = RepositoryUtils.PAGE_SIZE, initialLoadSize = RepositoryUtils.PAGE_SIZE),
            pagingSourceFactory = CatalogPagingSourceFactory(this, sourceModel)
        ).flow
    }.cachedIn(viewModelScope)

    /**
     * Emits again whenever either the paging data or the wishlist changes, so wishlist marks on
     * products stay current without reloading the catalog.
     */
    val catalogFlow = _catalogFlow.combine(
        wishlistEventViewModelDelegateImpl.wishListRepository.getWishListFlow()
    ) { catalog, products ->
        wishlistEventViewModelDelegateImpl.getSynchronizeWithWishlistProductsPaging(catalog, products)
    }

    /**
     * Internal rather than private, so code in the same module can update the state directly.
     */
    internal val _renderState = MutableStateFlow(CatalogUiState())
    val renderState = _renderState.asStateFlow()

    /**
     * Starts with empty fields; onMarketingMessageClick ignores the blank link until the dashboard
     * flow fills in a message.
     */
    internal val _headerState = MutableStateFlow(MarketingMessage("", "", "", ""))
    val headerState = _headerState.asStateFlow()

    private val rateOrderEvents = SingleLiveEvent<Resource<Order>>()
    /**
     * The same event object as rateOrderEvents, not a copy.
     */
    val rateOrderEventsView = rateOrderEvents

    val pageCountEvents = SingleLiveEvent<Int>()
    val pageCountEventsView = pageCountEvents

    /**
     * Read by handleSuccessCatalogInfoResult to decide whether the screen counts as a bare search
     * result.
     */
    var breadcrumbs = listOf<String>()

    val wishlistDelegate get() = wishlistEventViewModelDelegateImpl
    val inAppDelegate get() = inAppViewModelDelegateImpl

    fun init(initialScreenTag: String?, initialScreenTitle: String?, viewId: String) {
        // Deep-link categories are used only when no category ids were passed, or when the ids are
        // blank.
        val categoryIds = catalogParams.categoryIds.orEmpty().ifBlank { catalogParams.deepLinkCategories.orEmpty() }
        val appLinkFilters = catalogParams.appLinkFilters?.toList().orEmpty()
        // Filters from an app link win outright; the separate deep-link parameters are used only
        // when none came in. createFilter returns null for blank values, and listOfNotNull drops
        // those.
        val deepLinkFilters = appLinkFilters.ifEmpty {
            listOfNotNull(
                createFilter(FilterType.COLORS, catalogParams.deepLinkColors),
                createFilter(FilterType.PRICE, catalogParams.deepLinkPrice),
                createFilter(FilterType.SHOES, catalogParams.deepLinkShoesSizes),
                createFilter(FilterType.CLOTHES, catalogParams.deepLinkClothesSizes),
                createFilter(FilterType.WAREHOUSE, catalogParams.deepLinkWarehouses),
                createFilter(FilterType.CITY_ID, catalogParams.deepLinkCityId),
                createFilter(FilterType.HAS_STOCK, catalogParams.deepLinkStock),
                createFilter(FilterType.SORT, catalogParams.deepLinkSort)
            )
        }

        // Breadcrumbs must be set before handleSuccessCatalogInfoResult, which uses them for search
        // visibility, and before requestProducts, which copies them into the source model. Filters
        // are published to state before requestProducts reads them back through getState().
        launchCoroutine {
            breadcrumbs = catalogParams.breadcrumbs?.toList().orEmpty()
            // Non-numeric parts are dropped, so "12, x,7" gives [12, 7], and an empty string gives
            // an empty list.
            val ids = categoryIds.split(",").mapNotNull { it.trim().toIntOrNull() }
            // Only types already in the loaded filters are changed. Lists and sorts have their
            // selection replaced by membership in the values; price takes the first two values as
            // from and until. Stock is marked selected whatever the values; warehouses keep only
            // the values that parse as integers.
            val filtersMap = catalogRepository.getFilters(ids).applyExternalFilters(deepLinkFilters)
            val catalogInfo = catalogRepository.getCatalogInfo(ids)
            handleSuccessCatalogInfoResult(catalogInfo, catalogParams.searchQuery, filtersMap, catalogParams.productCount)
            // Passes the raw id string, so the source model's categoryIds are split on "," without
            // trimming.
            requestProducts(categoryIds)
        }

        // Sends a separate search-results request for analytics only; its result goes to the
        // collector and never reaches renderState.
        catalogParams.searchQuery?.let { searchQuery ->
            launchCoroutine {
                val ids = categoryIds.split(",").mapNotNull { it.trim().toIntOrNull() }
                loadData { catalogRepository.getSearchResultsForAnalytics(0, ids, searchQuery) }
                    .collect(SearchEventAnalyticsCollector(this@CatalogViewModel, initialScreenTag.orEmpty(), initialScreenTitle.orEmpty(), viewId, searchQuery))
            }
        }

        launchCoroutine {
            // Each dashboard emission for the "catalog" key is handed to the collector, which
            // receives this view model to update the header.
            dashboardRepository.getDashboardFlow("catalog").collect(MarketingMessageCollector(this@CatalogViewModel))
        }

        // Guests never get the rate-order prompt, since the request is not made for them.
        if (!sessionRepository.isGuest) {
            launchLoadData(rateOrderEvents) { showRateOrderRepository.getRateOrder() }
        }
    }

    // Builds the progress segments for the header media and publishes the loaded catalog info
    suspend fun handleSuccessCatalogInfoResult(
        catalogInfo: CatalogInfo,
        searchQuery: String?,
        filtersMap: Map<FilterType, Filter>,
        productsCount: Int
    ) {
        // One progress segment per banner. Images show for 5000 ms. Videos use their measured
        // length, or 20000 ms when it cannot be read. For example, an image and a 12-second video
        // give segments of 5000 and 12000 ms.
        val progressPages = catalogInfo.banners.map { media ->
            val durationMs = if (media.type == MediaContentType.IMAGE) {
                5000L
            } else {
                MediaUtils.getVideoDurationMs(media.url).getOrDefault(20000L)
            }
            PagerProgressIndicatorView.Indicator(durationMs)
        }
        // isSearchResultOpened is true only for a non-blank query with no breadcrumbs; a query run
        // inside a category path keeps the category look.
        _renderState.update {
            it.copy(
                catalogInfo = catalogInfo,
                totalCount = productsCount,
                pageIndicatorList = progressPages,
                filtersMap = filtersMap,
                selectedFiltersCount = filtersMap.toFilterProperties().getSelectedCount(),
                isSearchResultOpened = !searchQuery.isNullOrBlank() && breadcrumbs.isEmpty(),
                renderState = CatalogRenderState.ALL
            )
        }
    }

    /**
     * Publishes the new filters first, because requestProducts builds the source model from
     * getState() and not from its argument.
     */
    fun updateFilters(filters: Map<FilterType, Filter>) {
        _renderState.update {
            it.copy(
                filtersMap = filters,
                selectedFiltersCount = filters.toFilterProperties().getSelectedCount(),
                renderState = CatalogRenderState.FILTER
            )
        }
        // A filter change reloads with no divisionId: the current request's categories are kept.
        requestProducts(null)
    }

    /**
     * Reads hasMore() from the repository at call time; the flag is not cached here.
     */
    fun showOnboarding() {
        _renderState.update {
            it.copy(
                isCatalogItemOnboardingShowed = catalogRepository.hasMore(),
                renderState = CatalogRenderState.ONBOARDING
            )
        }
    }

    /**
     * Does nothing once the item onboarding is showing; otherwise the repository is reset before
     * the flag is read again.
     */
    fun retry() {
        if (getState().isCatalogItemOnboardingShowed) {
            return
        }

        catalogRepository.reset()
        showOnboarding()
    }

    fun requestProducts(divisionId: String?) {
        val filterProperties = getState().filtersMap.toFilterProperties()
        // Clothes and shoe sizes share one size field. Each group is joined with ";", while
        // gender, warehouses and colors use ",".
        val clothesAndShoesSizes = joinNonEmpty(
            ";",
            filterProperties.getSelectedValues(FilterType.CLOTHES),
            filterProperties.getSelectedValues(FilterType.SHOES)
        )

        val genderValue = joinNonEmpty(",", filterProperties.getSelectedValues(FilterType.GENDER))
        val assortmentValue = joinNonEmpty(",", filterProperties.getSelectedValues(FilterType.WAREHOUSE))
        val colorValue = joinNonEmpty(",", filterProperties.getSelectedValues(FilterType.COLORS))

        val priceValue = joinNonEmpty(";", filterProperties.getSelectedValues(FilterType.PRICE))
        val stockValue = joinNonEmpty(";", filterProperties.getSelectedValues(FilterType.HAS_STOCK))
        val sortValue = joinNonEmpty(";", filterProperties.getSelectedValues(FilterType.SORT))

        // Assigning a new model restarts the pager through flatMapLatest. A null divisionId keeps
        // the previous model's categories, or none on the first call; "3,5" gives ["3", "5"].
        filterState.value = CatalogSourceModel(
            categoryIds = divisionId?.split(",") ?: filterState.value?.categoryIds.orEmpty(),
            search = catalogParams.searchQuery,
            size = clothesAndShoesSizes,
            gender = genderValue,
            warehouses = assortmentValue,
            color = colorValue,
            priceRange = priceValue,
            hasStock = stockValue,
            sort = sortValue
        )
        // The new model restarts the pager; the fragment is told to refresh its list.
        _renderState.update { it.copy(refreshData = true, renderState = CatalogRenderState.ALL) }
    }

    /**
     * Sets the filter onboarding flag from the repository and leaves the item onboarding flag
     * unchanged.
     */
    fun resetOnboarding() {
        _renderState.update {
            it.copy(
                isFilterOnboardingShowed = catalogRepository.shouldShowFilterOnboarding(),
                renderState = CatalogRenderState.ONBOARDING
            )
        }
    }

    /**
     * Passes on the current stack and query, so the search screen starts from the same text.
     */
    fun openSearch() = navigateTo(
        R.id.catalogSearchFragment,
        "bottomNavigationStack" to catalogParams.bottomNavigationStack,
        "searchQuery" to catalogParams.searchQuery
    )

    /**
     * Goes back through the same command channel as every other navigation here.
     */
    fun navigateBack() = navigate(NavigationCommand.BackCommand())

    /**
     * The filter screen gets the categories and the filters loaded for them, selections included.
     */
    fun openFilters() = navigateTo(
        R.id.filterFragment,
        "categoryIds" to catalogParams.categoryIds.orEmpty().ifBlank { catalogParams.deepLinkCategories.orEmpty() }.split(",").toTypedArray(),
        "filters" to getState().filtersMap.values.toTypedArray()
    )

    /**
     * Does nothing when the catalog has no button or its link is missing or blank.
     */
    fun onSeeMoreClick() {
        getState().catalogInfo.button?.link?.takeIf { it.isNotBlank() }?.let(::navigateByLink)
    }

    fun onMarketingMessageClick() {
        _headerState.value.link?.takeIf { it.isNotBlank() }?.let(::navigateByLink)
    }

    /**
     * Web links open in a browser tab; any other link is one of the app's deep links.
     */
    fun navigateByLink(link: String) = navigate(
        if (link.startsWith("http")) NavigationCommand.ChromeTabCommand(link)
        else NavigationCommand.DeepLinkCommand(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build(), null)
    )

    /**
     * Wraps the target id and the argument pairs in a one-off NavDirections, so screens can be
     * opened without generated direction classes. Values must be types that bundleOf accepts, or
     * it throws.
     */
    private fun navigateTo(destinationId: Int, vararg args: Pair<String, Any?>) =
        navigate(NavigationCommand.ToCommand(object : NavDirections {
            override val actionId = destinationId
            override val arguments = bundleOf(*args)
        }))

    /**
     * Returns the current snapshot; later updates create new objects and do not change the one
     * returned.
     */
    fun getState(): CatalogUiState {
        return _renderState.value
    }

    /**
     * bannerCount is the index of the banner now showing. Its segment length sets the delay, or
     * 5000 ms if the index is out of range. The last index wraps to 0: with three banners, index 2
     * waits for segment 2 and then emits 0.
     */
    fun startTimer(bannerCount: Int) {
        val delayMs = getState().pageIndicatorList.getOrNull(bannerCount)?.animationDurationMs ?: 5000L
        val nextBanner = if (bannerCount < getState().pageIndicatorList.size - 1) bannerCount + 1 else 0
        // Cancelling first leaves one pending advance, even when the user swipes before the delay
        // ends.
        timerJob?.cancel()
        // Runs on Dispatchers.Default, so the event is delivered with postValue rather than by a
        // direct set.
        timerJob = launchCoroutine(Dispatchers.Default) {
            delay(delayMs)
            pageCountEvents.postValue(nextBanner)
        }
    }

    /**
     * A value of "S;M" becomes a filter with values ["S", "M"]; null or blank input gives null.
     */
    private fun createFilter(type: FilterType, value: String?): ExternalCatalogFilter? {
        return value?.takeIf { it.isNotBlank() }?.let {
            ExternalCatalogFilter(type = type, values = it.split(";"))
        }
    }

    /**
     * Marks the values passed from outside (an app or deep link) as selected in the loaded filters.
     */
    private fun Map<FilterType, Filter>.applyExternalFilters(external: List<ExternalCatalogFilter>) =
        toMutableMap().also { filters ->
            external.forEach { (type, values) ->
                filters[type] = when (val filter = filters[type] ?: return@forEach) {
                    is Filter.FilterList -> filter.list.map { it.copy(isSelected = it.value in values) }
                        .let { list -> filter.copy(counter = list.count { it.isSelected }, list = list) }
                    is Filter.FilterSort -> filter.copy(list = filter.list.map { it.copy(isSelected = it.type in values) })
                    is Filter.FilterPrice -> filter.copy(
                        selectedPriceFrom = values.getOrNull(0).orEmpty(),
                        selectedPriceUntil = values.getOrNull(1).orEmpty()
                    )
                    is Filter.FilterStock -> filter.copy(isSelected = true)
                    is Filter.FilterWarehouse -> filter.copy(
                        counter = values.size,
                        selectedStores = values.mapNotNull { it.toIntOrNull() }
                    )
                    else -> filter
                }
            }
        }

    /**
     * Maps each filter to its property form and keeps the map's order in a LinkedHashMap, which
     * FilterProperties uses for selected values and counts.
     */
    private fun Map<FilterType, Filter>.toFilterProperties(): FilterProperties {
        return FilterProperties(LinkedHashMap(mapValues { Filter.PropertyMapper.toProperty(it.value) }))
    }
}
