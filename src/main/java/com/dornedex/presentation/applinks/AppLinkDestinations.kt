package com.dornedex.presentation.applinks

import androidx.navigation.navOptions
import com.dornedex.data.model.applinks.ExternalCatalogFilter
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.presentation.base.NavigationCommand

class AppLinkDestinations(
    val resourcesRepository: ResourcesRepository
) {
    /**
     * With only the required arguments this builds a catalog with no categories, no filters and an
     * empty query.
     */
    fun buildCatalogDestination(
        categories: String? = null,
        filters: List<ExternalCatalogFilter> = emptyList(),
        searchQuery: String = "",
        popUpToId: Int,
        isInclusive: Boolean
    ): NavigationCommand.ToCommand {
        return NavigationCommand.ToCommand(
            // Catalog directions opened from the dashboard, without title or product count
            directions = com.dornedex.ActionGlobalCatalogFragment(
                "DASHBOARD",
                categories,
                searchQuery,
                null,
                0,
                filters.toTypedArray()
            ),
            navOptions {
                // A popUpToId of 0 skips popUpTo; any other id pops back to it, including it only
                // when isInclusive is true.
                if (popUpToId != 0) {
                    popUpTo(popUpToId) {
                        inclusive = isInclusive
                    }
                }
            },
            // Runs after the splash's dashboard step, when the splash is no longer current.
            unsafe = true
        )
    }
}
