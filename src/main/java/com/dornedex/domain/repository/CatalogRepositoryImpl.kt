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
import com.dornedex.data.model.product.ProductSummary
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.response.catalog.CategoriesMapper
import com.dornedex.data.remote.response.product.ProductShortResponse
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
    
    private val mutex = Mutex()

    // Loaded categories, keyed by the ordinal of their category type
    private val categoriesCache =
        androidx.collection.q<CatalogCategories>(CategoryType.entries.size)

    /**
     * The lookup, the network load and the store all run under the mutex, so concurrent callers do
     * not both load the same category type. Calls for other types wait meanwhile. A load that
     * throws stores nothing, so the next call tries again.
     */
    override suspend fun getCategories(categoryType: CategoryType): CatalogCategories = mutex.withLock {
        categoriesCache.e(categoryType.ordinal) ?: run {
            val categoriesResponse = mobileApiService.getCatalogPage(categoryType.path)
            CategoriesMapper.toCategoryModel(
                categoriesResponse.result,
                categoryType
            ).also {
                categoriesCache.h(categoryType.ordinal, it)
            }
        }
    }

    /**
     * Throws IllegalArgumentException when the response has no catalog info or no Google Adwords
     * data. A missing id becomes "0".
     */
    override suspend fun getCatalogInfo(ids: List<Int>): CatalogInfo {
        // Ids are sent as one comma-joined string, so [3, 17] becomes "3,17".
        val response = mobileApiService.getProductCategories(ids.joinToString(","))
        return with(response.result) {
            catalogInfo?.run {
                CatalogInfo(
                    id = (id ?: 0).toString(),
                    title = title.orEmpty(),
                    sizesTypes = sizesTypes.orEmpty(),
                    description = description.orEmpty(),
                    button = CatalogButton(button?.title.orEmpty(), button?.link.orEmpty()),
                    banners = banners?.map { service ->
                        CatalogBanner(
                            url = service.url.orEmpty(),
                            mediaType = service.mediaType ?: MediaContentType.UNDEFINE,
                            bannerId = service.bannerId.orEmpty()
                        )
                    }.orEmpty(),
                    googleAdwords = requireNotNull(googleAdwords?.toProductGoogleAdwords()) {
                        "Google Adwords is empty"
                    }
                )
            } ?: throw IllegalArgumentException("Catalog is empty")
        }
    }

    /**
     * This only writes the flag read by isLoading. It does not touch categoriesCache.
     */
    override fun clearCache() {
        preferencesStorage.preferences.edit()
            .putBoolean("keyIsOnboardingFilterShow", true)
            .apply()
    }

    override suspend fun getProducts(
        limit: Int,
        page: Int,
        categories: List<Int>,
        filter: String?,
        sort: String?,
        text: String?,
        brand: String?,
        price: String?,
        stock: String?,
        collections: String?,
        warehouse: String?
    ): LoadedPageData<ProductSummary> {
        // The service takes page before limit, the reverse of this method's parameters. The fourth
        // argument is always null. A missing total becomes 0.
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
                data = this@run.result.products.map(ProductShortResponse::toProductShort),
                total = this@run.total ?: 0,
            )
        }
    }

    override suspend fun getSearchResults(
        limit: Int,
        page: Int,
        categories: List<Int>,
        filter: String?,
        sort: String?,
        text: String?,
        brand: String?,
        price: String?,
        stock: String?,
        collections: String?,
        warehouse: String?
    ): LoadedPageData<ProductSummary> {
        // Same argument order as getProducts, but this calls the search endpoint.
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
                data = this@run.result.products.map(ProductShortResponse::toProductShort),
                total = this@run.total ?: 0,
            )
        }
    }

    override suspend fun getProductsCount(
        page: Int,
        categories: List<Int>,
        filter: String?,
        sort: String?,
        brand: String?,
        price: String?,
        stock: String?,
        collections: String?,
        warehouse: String?
    ): Int {
        // This passes limit 0 and no search text, and only the total is read from the response.
        return mobileApiService.getProducts(
            page,
            0,
            categories.joinToString(","),
            null,
            filter,
            sort,
            null,
            brand,
            price,
            stock,
            collections,
            warehouse,
        ).total ?: 0
    }

    /**
     * This reads the flag that reset sets to true. It is false until reset has run.
     */
    override fun hasMore(): Boolean {
        return preferencesStorage.preferences.getBoolean("keyIsOnboardingShow", false)
    }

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
            // A product without an id contributes 0, so the id list stays the same length as the
            // product list.
            return SearchDigineticaAnalyticsInfo(this@run.result.correction.orEmpty(), this@run.result.products.map { it.id ?: 0 })
        }
    }

    /**
     * This reads the flag that clearCache sets to true. It is false until clearCache has run.
     */
    override fun isLoading(): Boolean {
        return preferencesStorage.preferences.getBoolean("keyIsOnboardingFilterShow", false)
    }

    override fun reset() {
        preferencesStorage.preferences.edit()
            .putBoolean("keyIsOnboardingShow", true)
            .apply()
    }

    @Throws(IOException::class)
    override suspend fun getFilters(
        ids: List<Int>,
    ): Map<FilterType, Filter> {
        val response = coreApiService.getCatalogFilter(category = ids.joinToString(","))
        with(response.result) {
            // Filters without a type are dropped, and so are Text filters. associateBy keeps the
            // last filter of each type, so a repeated type replaces the earlier one. A null filter
            // list yields an empty map.
            return filters?.mapNotNull {
                val type = it.type ?: return@mapNotNull null
                val title = it.title.orEmpty()
                val key = it.key.orEmpty()
                val multiples = it.multiples ?: false
                val values = it.values
                when (type) {
                    FilterType.Text -> null
                    FilterType.Sort -> Filter.FilterSort(
                        id = 0,
                        type = type,
                        title = title,
                        key = key,
                        multiples = multiples,
                        sortValues = values.orEmpty().map { item ->
                            val selectedValue = it.defaultValue.orEmpty()
                            FilterSortProperty(
                                value = item.value.orEmpty(),
                                title = item.title.orEmpty(),
                                selectedValue = selectedValue,
                                isSelected = item.title == selectedValue,
                            )
                        }
                    )

                    FilterType.Price -> {
                        // The first and last value titles are parsed as the bounds after
                        // whitespace is stripped, so "1 500" gives 1500. If either title does not
                        // parse, the whole price filter is dropped. With a single value, min and
                        // max are equal.
                        val minPriceValue = values?.firstOrNull()?.title
                            ?.filterNot(Char::isWhitespace)?.toLongOrNull()
                        val maxPriceValue = values?.lastOrNull()?.title
                            ?.filterNot(Char::isWhitespace)?.toLongOrNull()

                        if (minPriceValue != null && maxPriceValue != null) {
                            Filter.FilterPrice(
                                id = 0,
                                type = type,
                                title = title,
                                key = key,
                                multiples = multiples,
                                minPriceValue = minPriceValue,
                                maxPriceValue = maxPriceValue,
                                minPrice = "",
                                maxPrice = ""
                            )
                        } else {
                            null
                        }
                    }

                    // Stock filters ignore the values list and always start unselected.
                    FilterType.Stock -> Filter.FilterStock(
                        id = 0,
                        type = type,
                        title = title,
                        key = key,
                        multiples = multiples,
                        selected = false
                    )

                    // A city's number comes from the item title and is 0 when the title is not an
                    // integer.
                    FilterType.Warehouse -> Filter.FilterWarehouse(
                        id = 0,
                        type = type,
                        title = title,
                        key = key,
                        multiples = multiples,
                        cities = values.orEmpty().map { item ->
                            // The first city of the list is the selected one
                            City(
                                item.title?.toIntOrNull() ?: 0,
                                item.value.orEmpty(),
                                item.address.orEmpty(),
                                item.workingHours.orEmpty(),
                                item.phone.orEmpty(),
                                false,
                                item.value == values?.firstOrNull()?.value
                            )
                        },
                        selectedCities = emptyList()
                    )

                    else -> Filter.FilterList(
                        id = 0,
                        type = type,
                        title = title,
                        multiples = multiples,
                        key = key,
                        items = values.orEmpty().map { item ->
                            FilterProperty(
                                value = item.value.orEmpty(),
                                title = item.title.orEmpty(),
                                colors = item.colorHash,
                                selected = false
                            )
                        }
                    )
                }
            }?.associateBy { it.type }.orEmpty()
        }
    }
    
    override fun getSelectedCategory(): CategoryType {
        val entries = CategoryType.entries
        // A stored index past the known categories falls back to the first one
        val value = entries[memoryStorage.value.asInt.takeIf { it < entries.size } ?: 0]
        return value
    }

    override suspend fun getLastSearchedProducts(): List<ProductSummary> {
        val response = coreApiService.getLastViewedProducts()
        return response.result.products.map {
            it.toProductShort()
        }
    }

    /**
     * Only the ordinal is stored, and getSelectedCategory maps it back through
     * CategoryType.entries. Reordering the enum changes which category a stored value means.
     */
    override fun setSelectedCategory(categoryType: CategoryType) {
        memoryStorage.updateValue(categoryType.ordinal)
    }

}
