/*
 * Handles a tap on a wish list product. It starts openProductCard on the view model through
 * launchCoroutine, then navigates to the product graph with the product id, the current bottom
 * navigation stack and the first preview image url.
 */
package com.dornedex.presentation.wishlist

import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.ActionGlobalProductGraph
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.NavigationCommand

class WishlistItemClickListener(private val fragment: WishListFragment) : (ProductShort) -> Unit {

    override fun invoke(productShort: ProductShort) = fragment.run {
        val source = navArgs.bottomNavigationStack
        viewModel.launchCoroutine(block = { viewModel.openProductCard(productShort) })
        // Navigation is issued right after the coroutine is launched, without waiting for it. The
        // url falls back to an empty string when the product has no previews.
        viewModel.navigate(
            NavigationCommand.ToCommand(
                ActionGlobalProductGraph(
                    productShort.id,
                    source,
                    "",
                    0L,
                    productShort.preview.firstOrNull()?.url ?: ""
                )
            )
        )
    }
}
