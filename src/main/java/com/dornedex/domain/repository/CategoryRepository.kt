package com.dornedex.domain.repository

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.catalog.CategoryType
import java.io.IOException

interface CategoryRepository {

    /**
     * These are not suspending, so the selected category must be readable and writable without
     * calling any suspend function.
     */
    fun getSelectedCategory(): CategoryType
    fun setSelectedCategory(category: CategoryType)

    /**
     * Saving can throw IOException, which callers must catch; the saved list is returned.
     */
    @Throws(IOException::class)
    suspend fun saveCategories(categories: List<CategoryType>): List<CategoryType>
    suspend fun getCategories(): List<CategoryType>
    suspend fun getCategoriesByIds(productIds: List<Long>): List<*>

    //store
    suspend fun getStoreCategories(page: Int, categoryIds: List<Int>, storeId: String?): LoadedPageData<*>

    //store get products from category
    suspend fun getProducts(
        page: Int,
        cityId: Int,
        categoryIds: List<Int>,
        titleLike: String? = null,
        lang: String? = null,
        currency: String? = null,
        sortBy: String? = null,
        sortOrder: String? = null,
        stickerId: String? = null,
        brandId: String? = null,
        collectionId: String? = null
    ): LoadedPageData<*>

    //store get products from collection, brand, sticker
    suspend fun getProductsPage(
        cityId: Int,
        storeId: Int,
        categoryIds: List<Int>,
        collectionId: String? = null,
        titleLike: String? = null,
        lang: String? = null,
        currency: String? = null,
        sortBy: String? = null,
        sortOrder: String? = null,
        stickerId: String? = null,
        brandId: String? = null
    ): LoadedPageData<*>

    //store get category items
    suspend fun getCategoryItems(categoryType: CategoryType): LoadedPageData<*>

    /**
     * Unlike getProducts, this takes no page number, so each call asks for one fixed request.
     */
    suspend fun getFilteredProducts(
        cityId: Int,
        categoryIds: List<Int>,
        titleLike: String? = null,
        lang: String? = null,
        currency: String? = null,
        sortBy: String? = null,
        sortOrder: String? = null,
        stickerId: String? = null,
        brandId: String? = null
    ): LoadedPageData<*>

    /**
     * These report state held by the implementation between paged calls. reset and clearCache are
     * separate operations.
     */
    fun isLoading(): Boolean

    fun hasMore(): Boolean

    fun reset()
    fun clearCache()
}
