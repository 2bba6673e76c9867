/*
 * Serves catalog data: category trees, catalog descriptions, product pages, search results and
 * filter definitions, each fetched through one of two store API services and mapped from nullable
 * response fields into domain models with empty-string, zero or false defaults. Category trees are
 * cached in memory per category type behind a mutex, so only the first successful request for a
 * type reaches the network. Two boolean flags live in shared preferences; for each, one method
 * writes true and a matching getter reads it with false as the default. The selected category is
 * kept as an enum ordinal in an injected atomic counter, written by setSelectedCategory and read
 * back by getSelectedCategory.
 */
package com.dornedex.domain.repository

import com.dornedex.data.memory.TracedAtomicInt
import com.dornedex.data.model.City
import com.dornedex.data.model.MediaContentType
import com.dornedex.data.model.analytics.diginetica.SearchDigineticaAnalyticsInfo
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.catalog.CatalogBanner
import com.dornedex.data.model.catalog.CatalogButton
import com.dornedex.data.model.catalog.CatalogCategories
import com.dornedex.data.model.catalog.CatalogInfo
import com.dornedex.data.model.catalog.CategoryType
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterProperty
import com.dornedex.data.model.filters.FilterSortProperty
import com.dornedex.data.model.filters.FilterType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.response.catalog.toCategoryModel
import com.dornedex.data.remote.response.product.ProductShortResponse.Companion.toProductShort
import com.dornedex.data.remote.response.product.toProductGoogleAdwords
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.IOException

class CatalogRepositoryImpl(
    private val coreApiService: StoreApiService,
    private val mobileApiService: StoreApiService2,
    private val preferencesStorage: PreferencesStorage,
    private val memoryStorage: TracedAtomicInt,
) : CategoryRepository {
    
    /**
     * Serialises getCategoryItems so the cache check and the fill act as one step. The network
     * call runs while the lock is held, so concurrent callers for any category type wait for it.
     */
    private val mutex = Mutex()

    // Loaded categories, keyed by the ordinal of their category type
    private val categoriesCache =
        androidx.collection.SparseArrayCompat<CatalogCategories>(CategoryType.entries.size)

    /**
     * On a hit the cached tree is returned without a request; on a miss the page is fetched by the
     * type's path, mapped and stored under the ordinal. If the call or the mapping throws, nothing
     * is stored and the next call retries. Nothing in this class removes entries; clearCache only
     * writes a preference flag.
     */
    override suspend fun getCategoryItems(categoryType: CategoryType): CatalogCategories = mutex.withLock {
        categoriesCache.get(categoryType.ordinal) ?: run {
            val categoriesResponse = mobileApiService.getCatalogPage(categoryType.path)
            categoriesResponse.result.toCategoryModel(
                categoryType
            ).also {
                categoriesCache.put(categoryType.ordinal, it)
            }
        }
    }

    /**
     * Ids are sent as one comma-joined string, e.g. [12, 40] becomes "12,40". Throws
     * IllegalArgumentException when the response has no catalog info, and requireNotNull throws
     * the same type when ga is missing. A missing id becomes "0" and banners without a type get
     * UNDEFINE.
     */
    override suspend fun getCatalogInfo(ids: List<Int>): CatalogInfo {
        val response = mobileApiService.getProductCategories(ids.joinToString(","))
        return with(response.result) {
            catalogInfo?.run {
                CatalogInfo(
                    id = (id ?: 0).toString(),
                    title = title.orEmpty(),
                    sizeTypes = sizeTypes.orEmpty(),
                    description = description.orEmpty(),
                    button = CatalogButton(buttonResponse?.title.orEmpty(), buttonResponse?.link.orEmpty()),
                    banners = banners?.map { service ->
                        CatalogBanner(
                            url = service.url.orEmpty(),
                            type = service.type ?: MediaContentType.UNDEFINE,
                            link = service.link.orEmpty()
                        )
                    }.orEmpty(),
                    ga = requireNotNull(ga?.toProductGoogleAdwords()) {
                        "Google Adwords is empty"
                    }
                )
            } ?: throw IllegalArgumentException("Catalog is empty")
        }
    }

    /**
     * Sets the flag that shouldShowFilterOnboarding reads. apply() updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    override fun clearCache() {
        preferencesStorage.prefs.edit()
            .putBoolean("keyIsOnboardingFilterShow", true)
            .apply()
    }

    /**
     * Page and limit are passed positionally in that order, categories are comma-joined (an empty
     * list gives an empty string) and the fourth argument is always null. A missing total becomes
     * 0.
     */
    override suspend fun getProducts(
        limit: Int,
        page: Int,
        categories: List<String>,
        filter: String?,
        sort: String?,
        text: String?,
        brand: String?,
        price: String?,
        stock: String?,
        collections: String?,
        warehouse: String?
    ): LoadedPageData<ProductShort> {
        mobileApiService.getProducts(
            page,
            limit,
            categories.joinToString(","),
            null,
            filter,
            sort,
            text,
            brand,
            price,
            stock,
            collections,
            warehouse,
        ).run {
            return LoadedPageData(
                data = this@run.result.list.map(::toProductShort),
                total = this@run.total ?: 0,
            )
        }
    }

    /**
     * Same mapping as getProducts, but the request goes through searchProducts.
     */
    override suspend fun getFilteredProducts(
        limit: Int,
        page: Int,
        categories: List<String>,
        filter: String?,
        sort: String?,
        text: String?,
        brand: String?,
        price: String?,
        stock: String?,
        collections: String?,
        warehouse: String?
    ): LoadedPageData<ProductShort> {
        mobileApiService.searchProducts(
            page,
            limit,
            categories.joinToString(","),
            null,
            filter,
            sort,
            text,
            brand,
            price,
            stock,
            collections,
            warehouse,
        ).run {
            return LoadedPageData(
                data = this@run.result.list.map(::toProductShort),
                total = this@run.total ?: 0,
            )
        }
    }

    /**
     * Requests with a limit of 0 and keeps only the response total, 0 when absent; any listed
     * products are discarded. The filter strings fill positional slots, with null in the fourth
     * and seventh.
     */
    override suspend fun getProductsPage(
        page: Int,
        categories: List<String>,
        colors: String?,
        standards: String?,
        genders: String?,
        storeCityLatins: String?,
        prices: String?,
        onStock: String?,
        sortBy: String?
    ): Int {
        return mobileApiService.getProducts(
            page,
            0,
            categories.joinToString(","),
            null,
            colors,
            standards,
            null,
            genders,
            storeCityLatins,
            prices,
            onStock,
            sortBy,
        ).total ?: 0
    }

    /**
     * Reads the flag that reset sets, so it stays false until reset has been called at least once.
     */
    override fun hasMore(): Boolean {
        return preferencesStorage.prefs.getBoolean("keyIsOnboardingShow", false)
    }

    /**
     * Only page, categories and text are sent, with a limit of 0. The id list keeps the response
     * order and length, since a product without an id contributes 0 instead of being skipped.
     */
    override suspend fun getSearchResultsForAnalytics(
        page: Int,
        categories: List<Int>,
        text: String?
    ): SearchDigineticaAnalyticsInfo {
        mobileApiService.searchProducts(
            page,
            0,
            categories.joinToString(","),
            null,
            null,
            null,
            text,
            null,
            null,
            null,
            null,
            null,
        ).run {
            return SearchDigineticaAnalyticsInfo(this@run.result.correctionDiginetica.orEmpty(), this@run.result.list.map { it.id ?: 0 })
        }
    }

    override fun shouldShowFilterOnboarding(): Boolean {
        return preferencesStorage.prefs.getBoolean("keyIsOnboardingFilterShow", false)
    }

    override fun reset() {
        preferencesStorage.prefs.edit()
            .putBoolean("keyIsOnboardingShow", true)
            .apply()
    }

    /**
     * Declared so Java callers see the IOException as checked.
     */
    @Throws(IOException::class)
    override suspend fun getFilters(
        ids: List<Int>,
    ): Map<FilterType, Filter> {
        val response = coreApiService.getCatalogFilter(categories = ids.joinToString(","))
        with(response.result) {
            // Filters without a type are dropped, and so are undefined ones. associateBy keeps the
            // last filter of each type, so a repeated type replaces the earlier one. A null filter
            // list yields an empty map.
            return filters?.mapNotNull {
                val type = it.type ?: return@mapNotNull null
                val title = it.title.orEmpty()
                val key = it.param.orEmpty()
                val multiples = it.multiple ?: false
                val values = it.list
                when (type) {
                    FilterType.UNDEFINED -> null
                    FilterType.SORT -> Filter.FilterSort(
                        counter = 0,
                        type = type,
                        title = title,
                        param = key,
                        multiple = multiples,
                        list = values.orEmpty().map { item ->
                            val selectedValue = it.defaultValue.orEmpty()
                            FilterSortProperty(
                                type = item.value.orEmpty(),
                                title = item.title.orEmpty(),
                                defaultValue = selectedValue,
                                isSelected = item.title == selectedValue,
                            )
                        }
                    )

                    FilterType.PRICE -> {
                        // Bounds come from the first and last entry titles with whitespace
                        // removed, e.g. "1 500" gives 1500. A single entry gives equal bounds.
                        val minPriceValue = values?.firstOrNull()?.title
                            ?.filterNot(Char::isWhitespace)?.toLongOrNull()
                        val maxPriceValue = values?.lastOrNull()?.title
                            ?.filterNot(Char::isWhitespace)?.toLongOrNull()

                        // If either bound is missing or not a whole number, the price filter is
                        // dropped from the result.
                        if (minPriceValue != null && maxPriceValue != null) {
                            Filter.FilterPrice(
                                counter = 0,
                                type = type,
                                title = title,
                                param = key,
                                multiple = multiples,
                                minPriceFrom = minPriceValue,
                                maxPriceUntil = maxPriceValue,
                                selectedPriceFrom = "",
                                selectedPriceUntil = ""
                            )
                        } else {
                            null
                        }
                    }

                    FilterType.HAS_STOCK -> Filter.FilterStock(
                        counter = 0,
                        type = type,
                        title = title,
                        param = key,
                        multiple = multiples,
                        isSelected = false
                    )

                    // Starts with no stores selected; the per-city flag below only marks the first
                    // entry.
                    FilterType.WAREHOUSE -> Filter.FilterWarehouse(
                        counter = 0,
                        type = type,
                        title = title,
                        param = key,
                        multiple = multiples,
                        availableCities = values.orEmpty().map { item ->
                            // The first city of the list is the selected one
                            City(
                                item.title?.toIntOrNull() ?: 0,
                                item.value.orEmpty(),
                                item.address.orEmpty(),
                                item.workTime.orEmpty(),
                                item.phone.orEmpty(),
                                false,
                                item.value == values?.firstOrNull()?.value
                            )
                        },
                        selectedStores = emptyList()
                    )

                    else -> Filter.FilterList(
                        counter = 0,
                        type = type,
                        title = title,
                        multiple = multiples,
                        param = key,
                        list = values.orEmpty().map { item ->
                            FilterProperty(
                                value = item.value.orEmpty(),
                                title = item.title.orEmpty(),
                                colorHash = item.hash,
                                isSelected = false
                            )
                        }
                    )
                }
            }?.associateBy { it.type }.orEmpty()
        }
    }
    
    /**
     * The stored number is an ordinal written by setSelectedCategory; with nothing in range it
     * resolves to the first entry.
     */
    override fun getSelectedCategory(): CategoryType {
        val entries = CategoryType.entries
        // A stored index past the known categories falls back to the first one
        val value = entries[memoryStorage.get().takeIf { it < entries.size } ?: 0]
        return value
    }

    /**
     * Each product from the last-viewed response is converted with the same mapper used for
     * product pages.
     */
    override suspend fun getLastSearchedProducts(): List<ProductShort> {
        val response = coreApiService.getLastViewedProducts()
        return response.result.products.map {
            toProductShort(it)
        }
    }

    /**
     * Stores the ordinal, not the enum, so reordering CategoryType entries changes which category
     * a stored value resolves to.
     */
    override fun setSelectedCategory(categoryType: CategoryType) {
        memoryStorage.set(categoryType.ordinal)
    }

}
