/*
 * Holds the state of a catalog filter screen: a map of filters keyed by type inside a StateFlow,
 * plus a button state flow. init must run first; it stores the category names and the starting
 * filters. After that, each edit replaces one filter through applyFilterUpdate, sets the action
 * back to NOT_APPLY_FILTERS and, unless told not to, queries page 1 of products with the current
 * selection. The result goes to a ButtonStateCollector. resetAll clears every filter and queries
 * the same way. Apart from the filters, it loads a rate-order prompt for signed-in users,
 * navigates to rating an order and tracks a list-view analytics event.
 */
package com.dornedex.presentation.catalog.filters

import com.dornedex.R
import com.dornedex.data.model.City
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterAction.APPLY_FILTERS
import com.dornedex.data.model.filters.FilterAction.NOT_APPLY_FILTERS
import com.dornedex.data.model.filters.FilterButtonState
import com.dornedex.data.model.filters.FilterProperties
import com.dornedex.data.model.filters.FilterType
import com.dornedex.data.model.filters.FilterType.CLOTHES
import com.dornedex.data.model.filters.FilterType.COLORS
import com.dornedex.data.model.filters.FilterType.GENDER
import com.dornedex.data.model.filters.FilterType.HAS_STOCK
import com.dornedex.data.model.filters.FilterType.PRICE
import com.dornedex.data.model.filters.FilterType.SHOES
import com.dornedex.data.model.filters.FilterType.SORT
import com.dornedex.data.model.filters.FilterType.WAREHOUSE
import com.dornedex.data.model.filters.FilterUiState
import com.dornedex.data.model.order.Order
import com.dornedex.domain.repository.CategoryRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.domain.repository.ShowRateOrderRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.extensions.joinNonEmpty
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.profile.ProfileToRateOrderGraphDirection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class FilterViewModel(
    private val destinations: NavDestinations,
    private val catalogRepository: CategoryRepository,
    private val showRateOrderRepository: ShowRateOrderRepository,
    private val sessionRepository: SessionStorage,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val resourcesRepository: ResourcesRepository,
) : BaseViewModel() {

    /**
     * Single source for the screen: filtersMap holds at most one filter per FilterType, and
     * filterAction tells whether the selection counts as applied.
     */
    private val _filterUiState = MutableStateFlow(FilterUiState())
    val filterUiState: StateFlow<FilterUiState> = _filterUiState

    /**
     * Internal visibility lets code elsewhere in the module write this flow, and this class never
     * assigns it itself.
     */
    internal val _filterButtonState = MutableStateFlow(FilterButtonState())
    val filterButtonState: StateFlow<FilterButtonState> = _filterButtonState


    /**
     * Only filterAction changes here, so the count request reads the same filtersMap as before.
     * The request is started from inside the update lambda.
     */
    fun refreshProductCount() {
        _filterUiState.update {
            it.copy(filterAction = APPLY_FILTERS).also {
                getProductCountWithSelectedFilters()
            }
        }
    }

    /**
     * Works from a snapshot of filtersMap taken when the coroutine runs. Every filter is mapped to
     * properties, so the query and the collector see the same selection.
     */
    fun getProductCountWithSelectedFilters() {
        launchCoroutine {
            val filters = _filterUiState.value.filtersMap
            val selectedFilterProperties =
                FilterProperties(LinkedHashMap(filters.mapValues { Filter.PropertyMapper.toProperty(it.value) }))

            val selectedClothes =
                selectedFilterProperties.getSelectedValues(CLOTHES)
            val selectedShoes =
                selectedFilterProperties.getSelectedValues(SHOES)
            val selectedGenders =
                selectedFilterProperties.getSelectedValues(GENDER)
            val selectedColors =
                selectedFilterProperties.getSelectedValues(COLORS)
            val selectedStores =
                selectedFilterProperties.getSelectedValues(WAREHOUSE)
            val selectedPrices =
                selectedFilterProperties.getSelectedValues(PRICE)
            val selectedHasStock =
                selectedFilterProperties.getSelectedValues(HAS_STOCK)
            val selectedSort =
                selectedFilterProperties.getSelectedValues(SORT)

            // Clothes and shoes sizes share the single standards parameter with ";" as the
            // separator. Genders, colors and stores use "," instead.
            val standards = joinNonEmpty(";", selectedClothes, selectedShoes)
            val genders = joinNonEmpty(",", selectedGenders)
            val colors = joinNonEmpty(",", selectedColors)
            val stores = joinNonEmpty(",", selectedStores)
            val prices = joinNonEmpty(";", selectedPrices)

            // Only the first selected stock value and sort value are sent. Each is null when
            // nothing of that type is selected or the type is absent.
            val onStock = selectedHasStock?.firstOrNull()
            val sortBy = selectedSort?.firstOrNull()

            // Always asks for page 1 with the categories from init. filterNames is empty if init
            // has not run yet.
            loadData {
                catalogRepository.getProductsPage(
                    page = 1,
                    categories = filterNames,
                    colors = colors,
                    standards = standards,
                    genders = genders,
                    storeCityLatins = stores,
                    prices = prices,
                    onStock = onStock,
                    sortBy = sortBy,
                )
            }.collect(ButtonStateCollector(this@FilterViewModel, selectedFilterProperties))
        }
    }

    /**
     * Guest sessions never request a rating prompt. For other sessions the loaded result is
     * delivered through _rateOrderEvent.
     */
    fun getRateOrder() {
        if (sessionRepository.isGuest) return
        launchLoadData(_rateOrderEvent) {
            showRateOrderRepository.getRateOrder()
        }
    }

    /**
     * A null order is ignored. Otherwise the app navigates to the rating flow with only the order
     * id.
     */
    fun showRateOrder(order: Order?) {
        order ?: return
        navigate(NavigationCommand.ToCommand(ProfileToRateOrderGraphDirection(order.id)))
    }

    /**
     * The list id is the localized filters title, read from resources each time this is called.
     */
    fun viewAnalytic() {
        launchCoroutine {
            sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.filters_title))
        }
    }

    private val _rateOrderEvent: SingleLiveEvent<Resource<Order>> = SingleLiveEvent()
    val rateOrderEvent: SingleLiveEvent<Resource<Order>> = _rateOrderEvent

    /**
     * Category names sent with every count query; they are replaced wholesale by init.
     */
    var filterNames: List<String> = emptyList()

    /**
     * Filters are keyed by type with associateBy, so if two filters share a type, the later one in
     * the array wins. A fresh count is requested with the action set to NOT_APPLY_FILTERS.
     */
    fun init(filterParams: Array<String>, filters: Array<Filter>) {
        launchCoroutine {
            filterNames = filterParams.toList()
            _filterUiState.update {
                it.copy(
                    filtersMap = filters.associateBy { it.type },
                    filterAction = NOT_APPLY_FILTERS,
                ).also {
                    getProductCountWithSelectedFilters()
                }
            }
        }
    }

    /**
     * updater runs with the current filter of filterType as its receiver. Passing callServer =
     * false changes the state without a count query.
     */
    fun updateSelectedFilterValue(
        filterType: FilterType,
        updater: Filter.() -> Filter,
        callServer: Boolean = true
    ) {
        launchCoroutine {
            return@launchCoroutine applyFilterUpdate(filterType, updater, callServer)
        }
    }

    /** The warehouse screen's cities and picked stores become the warehouse filter's selection. */
    fun updateWarehouseFilter(updatedCities: List<City>, selectedStores: List<Int>) =
        updateSelectedFilterValue(FilterType.WAREHOUSE, {
            (this as Filter.FilterWarehouse).copy(
                availableCities = updatedCities, selectedStores = selectedStores, counter = selectedStores.size
            )
        })

    /** A price bound left by the user is sent as a whole number ("007" as "7"); other input stays as typed. */
    fun applyRangeStart(type: FilterType) = updateSelectedFilterValue(type, {
        (this as Filter.FilterPrice).copy(selectedPriceFrom = selectedPriceFrom.toLongOrNull()?.toString() ?: selectedPriceFrom)
    })

    /**
     * Same as applyRangeStart for the upper bound: "0150" becomes "150", while "" and "abc" fail
     * toLongOrNull and stay as typed.
     */
    fun applyRangeEnd(type: FilterType) = updateSelectedFilterValue(type, {
        (this as Filter.FilterPrice).copy(selectedPriceUntil = selectedPriceUntil.toLongOrNull()?.toString() ?: selectedPriceUntil)
    })

    fun resetAll() {
        launchCoroutine {
            // Sorting is not cleared like the others; its list is set back so that only the
            // entries whose type equals their defaultValue are selected.
            val filters = _filterUiState.value.filtersMap.mapValues {
                // Each filter kind is cleared on its own terms: lists, stock and warehouses are
                // deselected (their counters with them), and prices are set to empty strings.
                when (val f = it.value) {
                    is Filter.FilterList -> {
                        val props = f.list.map { p ->
                            p.copy(isSelected = false)
                        }
                        f.copy(counter = 0, list = props)
                    }
                    is Filter.FilterSort -> f.copy(
                        list = f.list
                            .map { p ->
                                p.copy(isSelected = p.type == p.defaultValue)
                            }
                    )
                    is Filter.FilterPrice -> f.copy(
                        selectedPriceFrom = "",
                        selectedPriceUntil = ""
                    )
                    is Filter.FilterStock -> f.copy(isSelected = false)
                    is Filter.FilterWarehouse -> f.copy(
                        counter = 0,
                        selectedStores = emptyList()
                    )
                }
            }
            // The cleared map replaces the whole map in one update, followed by a count query for
            // the reset selection.
            _filterUiState.update {
                it.copy(
                    filtersMap = filters,
                    filterAction = NOT_APPLY_FILTERS
                ).also {
                    getProductCountWithSelectedFilters()
                }
            }
        }
    }

    /**
     * Each filter-editing method ends here. The lambdas above cast with "as", so the filter stored
     * under the type must be the subtype they expect, or a ClassCastException is thrown.
     */
    private suspend fun applyFilterUpdate(
        filterType: FilterType, updater: Filter.() -> Filter, callServer: Boolean
    ) {
        // The new map is built before update and outside it. When no filter exists for filterType,
        // the map stays as it was, but the action is still reset and the query still runs.
        var filters = _filterUiState.value.filtersMap
        filters[filterType]?.let {
            // Copies the map instead of changing it, so the state gets a new map and the previous
            // state's map is left as it was.
            val props = filters.toMutableMap()
                .apply { this[filterType] = updater(it) }
            filters = props.toMap()
        }
        _filterUiState.update { state ->
            state.copy(
                filtersMap = filters,
                filterAction = NOT_APPLY_FILTERS
            ).also {
                if (callServer) {
                    getProductCountWithSelectedFilters()
                }
            }
        }
    }
}
