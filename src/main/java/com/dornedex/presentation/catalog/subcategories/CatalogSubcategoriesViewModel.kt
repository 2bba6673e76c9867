/*
 * Holds the list of catalog items shown on a subcategories screen and turns taps into navigation
 * commands, which it hands to the base class's navigate. The items reach observers through a
 * read-only StateFlow that starts as an empty list. A tapped category either goes down a level by
 * reopening this screen with itself as the argument, or is followed as a deep link built from its
 * link string, in the same way as a banner.
 */
package com.dornedex.presentation.catalog.subcategories

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.dornedex.data.model.catalog.CatalogCategory
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.categories.adapter.CatalogCategoryItem
import com.dornedex.domain.repository.analytics.BasicAnalyticsTracker
import com.dornedex.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CatalogSubcategoriesViewModel(
    private val destinations: SubcategoryNavigator,
    private val catalogAnalyticsRepository: BasicAnalyticsTracker
) : BaseViewModel() {

    /**
     * This flow is public and mutable, so any holder of the view model can replace the list that
     * categories exposes.
     */
    val mutableCategories: MutableStateFlow<List<CatalogCategoryItem>> = MutableStateFlow(listOf())

    val categories: StateFlow<List<CatalogCategoryItem>> = mutableCategories.asStateFlow()

    /** A category with children opens the next level of this screen, any other opens its link. */
    fun onCategoryClick(category: CatalogCategory) {
        // For example, a category with an empty childs list produces a DeepLinkCommand for its
        // link. A category with children produces the self action, with the stack name left at its
        // default "CATEGORIES".
        navigate(
            if (category.childs.isEmpty()) onLink(category.link)
            else NavigationCommand.ToCommand(ActionCatalogSubcategoriesFragmentSelf(category))
        )
    }

    fun onBannerClick(link: String) = navigate(onLink(link))

    /**
     * Uri.parse accepts any string without validating it, so a malformed link is not rejected
     * while the request is built.
     */
    private fun onLink(link: String) =
        NavigationCommand.DeepLinkCommand(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build(), null)

}
