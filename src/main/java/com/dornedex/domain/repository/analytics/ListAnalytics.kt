package com.dornedex.domain.repository.analytics

import com.dornedex.data.model.analytics.ListProductStatic
import com.dornedex.data.model.analytics.SourceType
import com.dornedex.data.model.analytics.product.ProductFullInfoAnalytic
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.domain.repository.ResourcesRepository

interface ListAnalytics {
    fun trackListDetails(product: ProductFullListAnalytic)
    fun trackListItem(list: ProductFullListAnalytic,currency: String)
    fun trackListId(id: String)
    fun trackListProduct(product: ProductFullInfoAnalytic)
    fun trackListSource(list: ProductFullListAnalytic, source: SourceType)
    fun trackListSearch(id: String, value: String, value1: String)
    fun trackListType(category: String, type: ListProductStatic, value1: String)
    /**
     * Returns the list id and name the article was opened from (-1 and null when none).
     */
    fun getListPair(listId: String) :Pair<Int, String?>

    /**
     * Builds a formatted list title (e.g., category/subcategory or category).
     *
     * @param repository References local and remote sources for application data.
     * @param type The current screen's content type (Favorite, Cart, product list, etc).
     * @param category Category name.
     * @param titles Titles of the list, joined with "/" where needed.
     *
     * @return The formatted list title.
     */
    fun formatListTitle(
        repository: ResourcesRepository,
        type: ListProductStatic,
        category: String?,
        vararg titles: String
    ): String {
        // Titles are joined with "/", so ("Shoes", "Boots") gives "Shoes/Boots" and no titles give
        // an empty string.
        val subCategories = titles.joinToString("/")
        // Types not listed below ignore category and titles and use the plain string resource.
        return when (type) {
            ListProductStatic.Cart -> repository.getFormattedString(type.titleResId, subCategories)
            // Compare uses only the first title, not the joined path. A null category or no titles
            // become empty strings.
            ListProductStatic.Compare -> repository.getFormattedString(
                type.titleResId,
                category ?: "",
                titles.firstOrNull() ?: ""
            )
            ListProductStatic.Favorite -> repository.getFormattedString(type.titleResId, subCategories)
            // Search also formats with the first title only.
            ListProductStatic.Search -> repository.getFormattedString(
                type.titleResId,
                titles.firstOrNull() ?: ""
            )
            else ->
                repository.getString(type.titleResId)
        }
    }
}
