/*
 * Declares the catalog contract: a selected category read and written synchronously, suspend calls
 * that fetch category items, catalog info, product pages, search analytics data, filters and
 * recently searched products, and synchronous hasMore, reset and clearCache calls. getProducts and
 * getFilteredProducts take the same parameter list, so a caller can switch between them without
 * rebuilding its arguments.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.analytics.diginetica.SearchDigineticaAnalyticsInfo
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.catalog.CatalogCategories
import com.dornedex.data.model.catalog.CatalogInfo
import com.dornedex.data.model.catalog.CategoryType
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterType
import com.dornedex.data.model.product.ProductShort
import java.io.IOException

interface CategoryRepository {

    /**
     * These are plain functions, not suspend, so they can be called outside a coroutine.
     */
    fun getSelectedCategory(): CategoryType
    fun setSelectedCategory(category: CategoryType)

    suspend fun getCategoryItems(categoryType: CategoryType): CatalogCategories
    suspend fun getCatalogInfo(ids: List<Int>): CatalogInfo

    /**
     * Paging is by limit and page number; each optional criterion is a nullable String that the
     * caller encodes itself, while categories is a non-null list that may be empty.
     */
    suspend fun getProducts(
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
    ): LoadedPageData<ProductShort>

    /**
     * Takes the same arguments as getProducts and asks the search endpoint.
     */
    suspend fun getFilteredProducts(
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
    ): LoadedPageData<ProductShort>

    /**
     * Unlike getProducts, this takes no limit, each optional criterion defaults to null so callers
     * name only the ones they need, and the result is a bare Int rather than a page.
     */
    suspend fun getProductsPage(
        page: Int,
        categories: List<String>,
        colors: String? = null,
        standards: String? = null,
        genders: String? = null,
        storeCityLatins: String? = null,
        prices: String? = null,
        onStock: String? = null,
        sortBy: String? = null
    ): Int

    /**
     * Categories are Int ids here, while the product calls take them as Strings.
     */
    suspend fun getSearchResultsForAnalytics(page: Int, categories: List<Int>, text: String?): SearchDigineticaAnalyticsInfo

    /**
     * Loading can throw IOException, which callers must catch.
     */
    @Throws(IOException::class)
    suspend fun getFilters(ids: List<Int>): Map<FilterType, Filter>

    suspend fun getLastSearchedProducts(): List<ProductShort>

    /**
     * Onboarding flags held in preferences: hasMore/reset for the catalog items, the filter pair
     * for the filters.
     */
    fun shouldShowFilterOnboarding(): Boolean

    fun hasMore(): Boolean

    fun reset()
    fun clearCache()
}
