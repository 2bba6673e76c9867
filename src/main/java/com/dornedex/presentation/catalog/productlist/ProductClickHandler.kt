/*
 * Handles a tap on a catalog product. Gift cards go to the gift card graph. Any other product is
 * tracked for analytics in a coroutine and opens the product graph. In either case the handler
 * then sets the activity's type to "category" and calls retry on the view model.
 */
package com.dornedex.presentation.catalog.productlist

import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.ActionGlobalProductGraph
import com.dornedex.R
import com.dornedex.data.model.ScreenType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.base.NavigationCommand

class ProductClickHandler(private val fragment: CatalogFragment) :
    (ProductShort) -> Unit {
    override fun invoke(product: ProductShort) = with(fragment) {
        val model = viewModel
        val bottomNavigationStack = args.bottomNavigationStack

        when (product.screen) {
            ScreenType.GIFT_CARD -> {
                val direction =
                    ActionOnlyNavDirections(R.id.action_global_giftCardGraph)
                model.navigate(NavigationCommand.ToCommand(direction))
            }
            else -> {
                model.launchCoroutine { model.CatalogViewModelOpenProductCard(product) }
                // Breadcrumbs are joined with commas. A catalog id that is not a number becomes 0,
                // and a product with no images passes an empty image URL.
                val action = ActionGlobalProductGraph(
                    product.id,
                    bottomNavigationStack,
                    model.breadcrumbs.joinToString(separator = ","),
                    model.getState().catalogInfo.id.toLongOrNull() ?: 0L,
                    product.images.firstOrNull()?.url.orEmpty()
                )
                model.navigate(NavigationCommand.ToCommand(action))
            }
        }

        activityViewModel.replaceType("category")

        viewModel.retry()
    }
}
