/*
 * Turns a URL into a decoded app link and then into a navigation command. decodeAppLink runs the
 * repository call in a coroutine and publishes each loading result on stateFlow. A caller watching
 * that flow passes the decoded link to toDestination, which picks a builder by link type. Each
 * builder attaches nav options that pop back to popUpToId, and a popUpToId of 0 means no pop.
 */
package com.dornedex.presentation.applinks

import android.content.Intent
import android.net.Uri
import androidx.navigation.navOptions
import com.dornedex.R
import com.dornedex.data.model.applinks.AppLinkDecoded
import com.dornedex.data.model.applinks.AppLinksType
import com.dornedex.data.model.applinks.ExternalCatalogFilter
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.AppLinkRepository
import com.dornedex.managers.DeepLinksManager
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppLinksViewModelDelegateImpl(
    private val appLinkRepository: AppLinkRepository,
    private val deepLinksManager: DeepLinksManager,
    private val destinations: AppLinkDestinations
) : BaseViewModel() {

    /**
     * Starts as Resource.Idle, and each decodeAppLink call overwrites it with whatever loadData
     * emits, in emission order.
     */
    private val mutableState: MutableStateFlow<Resource<AppLinkDecoded>> =
        MutableStateFlow(Resource.Idle)
    val stateFlow: StateFlow<Resource<AppLinkDecoded>> = mutableState.asStateFlow()

    fun decodeAppLink(url: String) {
        launchCoroutine {
            // Each emission replaces the previous value, so a collector that arrives late sees
            // only the latest state.
            loadData { appLinkRepository.decodeAppLink(url) }.collect {
                @Suppress("UNCHECKED_CAST")
                mutableState.value = it as Resource<AppLinkDecoded>
            }
        }
    }

    /**
     * The when is an expression with no else, so every AppLinksType needs its own branch here or
     * this stops compiling.
     */
    fun toDestination(decodedAppLink: AppLinkDecoded, popUpToId: Int, isInclusive: Boolean): NavigationCommand {
        return when (decodedAppLink.type) {
            AppLinksType.PRODUCT -> {
                product(decodedAppLink.productId, popUpToId, isInclusive)
            }

            AppLinksType.CATEGORIES -> {
                // Category ids are joined into one comma-separated string, so ["12", "40"] becomes
                // "12,40". A null list stays null, so the catalog opens with no category.
                val categoryId = decodedAppLink.categories?.joinToString(separator = ",")
                catalog(categoryId, decodedAppLink.filters, null, popUpToId, isInclusive)
            }

            AppLinksType.SEARCH_RESULTS -> {
                // Search links pass no categories and an empty filter list, so any filters in the
                // decoded link are dropped.
                catalog(null, emptyList(), decodedAppLink.searchQuery, popUpToId, isInclusive)
            }

            AppLinksType.WISHLIST -> {
                wishlist(popUpToId, isInclusive)
            }

            AppLinksType.CART -> {
                cart(popUpToId, isInclusive)
            }

            AppLinksType.GIFT_CERTIFICATE -> giftCards(popUpToId, isInclusive)
        }
    }

    /**
     * This builder always pops inclusively, so the popUpToId destination is removed too. The other
     * builders take isInclusive instead.
     */
    fun buildDeepLinkDestination(deeplink: Uri, popUpToId: Int): NavigationCommand {
        return NavigationCommand.DeepLinkCommand(
            deeplink,
            navOptions {
                if (popUpToId != 0) {
                    popUpTo(popUpToId) {
                        inclusive = true
                    }
                }
            }
        )
    }

    /**
     * Builds two VIEW intents for this package's store listing: one with the market scheme and one
     * with the web page.
     */
    fun marketDestination(): NavigationCommand {
        return NavigationCommand.ActivityCommand(
            targetIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.dornedex")
            ),
            defaultIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.dornedex")
            )
        )
    }

    /**
     * The id is put into the path as is, and a null id becomes the literal text "null" through
     * Kotlin string templates.
     */
    private fun product(id: String?, popUpToId: Int, isInclusive: Boolean): NavigationCommand {
        return NavigationCommand.DeepLinkCommand(
            Uri.parse("stz12://catalog/product/$id"),
            navOptions {
                if (popUpToId != 0) {
                    popUpTo(popUpToId) {
                        inclusive = isInclusive
                    }
                }
            }
        )
    }

    /**
     * A null searchQuery becomes "" because the catalog builder's parameter is not nullable.
     */
    private fun catalog(
        categories: String?,
        filters: List<ExternalCatalogFilter>,
        searchQuery: String?,
        popUpToId: Int,
        isInclusive: Boolean
    ): NavigationCommand.ToCommand {
        return destinations.buildCatalogDestination(
            categories = categories,
            filters = filters,
            searchQuery = searchQuery ?: "",
            popUpToId = popUpToId,
            isInclusive = isInclusive
        )
    }

    /**
     * Wishlist, cart and gift cards share the same pattern: each reads its fixed deep-link URI
     * from a string resource through the resourcesRepository held by destinations.
     */
    private fun wishlist(popUpToId: Int, isInclusive: Boolean): NavigationCommand {
        return NavigationCommand.DeepLinkCommand(
            Uri.parse(destinations.resourcesRepository.getString(R.string.deep_link_static_wishlist)),
            navOptions {
                if (popUpToId != 0) {
                    popUpTo(popUpToId) {
                        inclusive = isInclusive
                    }
                }
            }
        )
    }

    private fun cart(popUpToId: Int, isInclusive: Boolean): NavigationCommand {
        return NavigationCommand.DeepLinkCommand(
            Uri.parse(destinations.resourcesRepository.getString(R.string.deep_link_static_cart)),
            navOptions {
                if (popUpToId != 0) {
                    popUpTo(popUpToId) {
                        inclusive = isInclusive
                    }
                }
            }
        )
    }

    private fun giftCards(popUpToId: Int, isInclusive: Boolean): NavigationCommand {
        return NavigationCommand.DeepLinkCommand(
            Uri.parse(destinations.resourcesRepository.getString(R.string.deep_link_static_gift_certificate)),
            navOptions {
                if (popUpToId != 0) {
                    popUpTo(popUpToId) {
                        inclusive = isInclusive
                    }
                }
            }
        )
    }
}
