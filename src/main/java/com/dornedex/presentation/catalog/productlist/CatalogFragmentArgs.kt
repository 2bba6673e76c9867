package com.dornedex.presentation.catalog.productlist

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dornedex.data.model.applinks.ExternalCatalogFilter

/**
 * The catalog list's arguments, in the order CatalogViewModel reads them from its saved state.
 */
data class CatalogFragmentArgs(
    val bottomNavigationStack: String = "CATEGORIES",
    val categoryIds: String? = null,
    val searchQuery: String? = "",
    val title: String? = null,
    val productCount: Int = 0,
    val breadcrumbs: Array<String>? = null,
    val appLinkFilters: Array<ExternalCatalogFilter>? = null,
    val deepLinkCategories: String? = null,
    val deepLinkColors: String? = null,
    val deepLinkPrice: String? = null,
    val deepLinkShoesSizes: String? = null,
    val deepLinkClothesSizes: String? = null,
    val deepLinkWarehouses: String? = null,
    val deepLinkCityId: String? = null,
    val deepLinkStock: String? = null,
    val deepLinkSort: String? = null
) : NavArgs {

    companion object {
        /** Absent keys take the defaults above, as CatalogViewModel reads them. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CatalogFragmentArgs = with(bundle) {
            classLoader = CatalogFragmentArgs::class.java.classLoader
            CatalogFragmentArgs(
                getString("bottomNavigationStack", "CATEGORIES"), getString("categoryIds"),
                if (containsKey("searchQuery")) getString("searchQuery") else "", getString("title"), getInt("productCount"),
                getStringArray("breadcrumbs"), getParcelableArray("appLinkFilters")?.map { it as ExternalCatalogFilter }?.toTypedArray(),
                getString("deepLinkCategories"), getString("deepLinkColors"), getString("deepLinkPrice"),
                getString("deepLinkShoesSizes"), getString("deepLinkClothesSizes"), getString("deepLinkWarehouses"),
                getString("deepLinkCityId"), getString("deepLinkStock"), getString("deepLinkSort")
            )
        }
    }
}
