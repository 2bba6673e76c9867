/*
 * Consumes the category-info results of catalog initialization and turns them into view-model
 * state. On success it waits for any concurrently loaded filters, overlays filter values supplied
 * from outside, passes the catalog info to the model, runs the onboarding steps and requests
 * products. On failure it builds a fallback CatalogInfo from the catalog params, writes it
 * straight into the render state flow with whatever filters are available, and still requests
 * products. The model's stored filtersMap is used whenever no filter load was started or that load
 * yields null.
 */
package com.dornedex.presentation.catalog.productlist

import com.dornedex.data.model.applinks.ExternalCatalogFilter
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.catalog.CatalogInfo
import com.dornedex.data.model.catalog.CatalogRenderState
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterType
import com.dornedex.extensions.digitsOnly
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InitCatalogCollector(
    private val filtersDeferred: Deferred<Map<FilterType, Filter>?>?,
    private val model: CatalogViewModel,
    private val externalFilters: List<ExternalCatalogFilter>,
) : FlowCollector<Resource<CatalogInfo>> {
    /**
     * Only Success and Failure act; any other Resource state is ignored.
     */
    override suspend fun emit(value: Resource<CatalogInfo>) {
        when (value) {
            is Resource.Success -> {
                val filtersMap = if (filtersDeferred == null) {
                    model.state.filtersMap
                } else {
                    // External values are applied only to a freshly loaded map, and a null result
                    // falls back to the stored filters unchanged.
                    filtersDeferred.await()?.let { applyExternalFilters(it) }
                        ?: model.state.filtersMap
                }
                model.handleSuccessCatalogInfoResult(
                    catalogInfo = value.data,
                    searchQuery = model.catalogParams.searchQuery,
                    baseFiltersMap = filtersMap,
                    productCount = model.catalogParams.productCount,
                )
                // Onboarding is shown, then reset when the catalog-item onboarding was already
                // shown and no search result is open.
                model.showOnboarding()
                if (model.state.isCatalogItemOnboardingShowed && !model.state.isSearchResultOpened) {
                    model.resetOnboarding()
                }
                // Products are requested only after the catalog info and filters have been handed
                // to the model.
                model.requestProducts(model.catalogParams.searchQuery)
            }
            is Resource.Failure -> {
                // A null title becomes an empty string, so the fallback screen still has a
                // CatalogInfo to render.
                val catalogInfo = CatalogInfo(title = model.catalogParams.title ?: "")
                // Unlike the success branch, the awaited filters are used as they are, without
                // external values applied.
                val filtersMap = filtersDeferred?.await() ?: model.state.filtersMap
                val searchQuery = model.catalogParams.searchQuery
                // isSearchResultOpened is true only for a non-blank query with empty breadcrumbs;
                // for example, query "phone" with no breadcrumbs marks the screen as a search
                // result.
                model.renderStateFlow.update { state ->
                    state.copy(
                        catalogInfo = catalogInfo,
                        renderState = CatalogRenderState.ALL,
                        totalCount = model.catalogParams.productCount,
                        filtersMap = filtersMap,
                        isSearchResultOpened = !searchQuery.isNullOrBlank() && model.breadcrumbs.isEmpty(),
                    )
                }
                Resource.error(value.throwable)
                model.requestProducts(searchQuery)
            }
            else -> Unit
        }
    }

    // Applies the filter values passed from outside (e.g. an app link) to the loaded filters.
    private fun applyExternalFilters(baseFiltersMap: Map<FilterType, Filter>): Map<FilterType, Filter> {
        // Each matched type replaces its entry in a new mutable copy, so baseFiltersMap itself is
        // not modified; the result is the last copy, or the input map when nothing changed.
        var filtersMap = baseFiltersMap
        val keys = filtersMap.keys.toList()
        externalFilters.forEach { (filterType, values) ->
            if (filterType !in keys || values.isEmpty()) return@forEach
            val filter = filtersMap[filterType] ?: return@forEach
            when (filterType) {
                FilterType.Sort -> {
                    // A failed cast yields null, and the entry is then left unchanged; this holds
                    // in every branch below.
                    val sortFilter = filter as? Filter.FilterSort
                    // Sort properties whose type is listed become selected and all others are
                    // deselected.
                    val updatedFilter = sortFilter?.copy(
                        sortProperties = sortFilter.sortProperties.map { property ->
                            property.withSelected(values.contains(property.type))
                        },
                    )
                    if (updatedFilter != null) {
                        filtersMap = filtersMap.toMutableMap().apply { this[filterType] = updatedFilter }
                    }
                }
                FilterType.Status,
                FilterType.Quality,
                FilterType.Owner,
                FilterType.Refurbished,
                -> {
                    val listFilter = filter as? Filter.FilterList
                    val updatedFilter = listFilter?.let {
                        val properties = it.properties.map { property ->
                            property.withSelected(values.contains(property.value))
                        }
                        // The counter counts matched properties, not values; for example, three
                        // values of which two match set counter to 2.
                        it.copy(counter = properties.count { property -> property.isSelected }, properties = properties)
                    }
                    if (updatedFilter != null) {
                        filtersMap = filtersMap.toMutableMap().apply { this[filterType] = updatedFilter }
                    }
                }
                FilterType.Warehouse -> {
                    val warehouseFilter = filter as? Filter.FilterWarehouse
                    // Unparsable store ids become 0 but still count; for example, ["12", "x"]
                    // gives selectedStores [12, 0] and counter 2.
                    val updatedFilter = warehouseFilter?.copy(
                        selectedStores = values.map { it.toIntOrNull() ?: 0 },
                        counter = values.size,
                    )
                    if (updatedFilter != null) {
                        filtersMap = filtersMap.toMutableMap().apply { this[filterType] = updatedFilter }
                    }
                }
                FilterType.Price -> {
                    val priceFilter = filter as? Filter.FilterPrice
                    val digits = values.map(String::digitsOnly)
                    // The first value sets minPriceFrom and the second sets maxPriceUntil; a
                    // single value leaves maxPriceUntil as an empty string, and extra values are
                    // ignored.
                    val updatedFilter = priceFilter?.copy(
                        minPriceFrom = digits.getOrNull(0).orEmpty(),
                        maxPriceUntil = digits.getOrNull(1).orEmpty(),
                    )
                    if (updatedFilter != null) {
                        filtersMap = filtersMap.toMutableMap().apply { this[filterType] = updatedFilter }
                    }
                }
                FilterType.StoreAddresses -> {
                    val storeFilter = filter as? Filter.FilterWarehouse
                    // Only the first value is used as the city id; for example, ["5"] selects city
                    // 5 and deselects every other city, and an unparsable value falls back to 0.
                    val targetCityId = values.firstOrNull()?.toIntOrNull() ?: 0
                    val updatedFilter = storeFilter?.copy(
                        availableCities = storeFilter.availableCities.map { city ->
                            city.copy(isSelected = city.cityId == targetCityId)
                        },
                    )
                    if (updatedFilter != null) {
                        filtersMap = filtersMap.toMutableMap().apply { this[filterType] = updatedFilter }
                    }
                }
                FilterType.Instock -> {
                    val stockFilter = filter as? Filter.FilterStock
                    // Because empty value lists were already skipped, this always sets isSelected
                    // to true once reached.
                    val updatedFilter = stockFilter?.copy(isSelected = values.isNotEmpty())
                    if (updatedFilter != null) {
                        filtersMap = filtersMap.toMutableMap().apply { this[filterType] = updatedFilter }
                    }
                }
                else -> Unit
            }
        }
        return filtersMap
    }
}
