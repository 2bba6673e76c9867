/*
 * Handles a tap on a recommended product. Gift card items go to the gift card graph, and any other
 * screen type opens the product with the current bottom navigation stack. Both paths then pass
 * product_like to replaceType and launch the recommended-product click analytic.
 */
package com.dornedex.presentation.productcard.screen

import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.R
import com.dornedex.data.model.ScreenType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.base.NavigationCommand

class ProductLikeClickHandler(
    val fragment: ProductCardFragment
) : Function1<ProductShort, Unit> {
    override fun invoke(productShort: ProductShort) {
        // Only GIFT_CARD skips openProduct; every other screen value takes the else branch.
        when (productShort.screen) {
            ScreenType.GIFT_CARD -> {
                fragment.viewModel.navigate(
                    NavigationCommand.ToCommand(
                        directions = ActionOnlyNavDirections(R.id.action_global_giftCardGraph)
                    )
                )
            }

            else -> fragment.viewModel.openProduct(
                productShort,
                fragment.navArgs.bottomNavigationStack
            )
        }

        fragment.activityViewModel.replaceType("product_like")

        fragment.viewModel.launchCoroutine { ClickOnRecommendedProductAnalytic(fragment.viewModel, productShort) }
    }
}
