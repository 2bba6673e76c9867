/*
 * Handles a tap on a product by first casting it to ProductShort. It launches click and
 * product-card analytics on the fragment's storyViewModel, then navigates to the product graph
 * with the product id, the bottom navigation stack and the first image URL as the preview. Last,
 * it sets the main view model type to lookbook.
 */
package com.dornedex.presentation.stories.all

import com.dornedex.ActionGlobalProductGraph
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

class ProductClickHandler constructor(
    private val fragment: AllProductsFragment,
) : (Any?) -> Unit {

    override fun invoke(product: Any?) {
        with(product as ProductShort) {
            val viewModel = fragment.storyViewModel

            val storyId = fragment.args.storyId
            viewModel.launchCoroutine { clickProductAnalytics(viewModel, storyId) }

            val bottomNavigationStack = fragment.args.bottomNavigationStack
            viewModel.launchCoroutine { openProductCardAnalytics(viewModel, this@with) }

            with(viewModel) {
                // categories is empty and sourceId is 0, and a product with no images passes an
                // empty preview URL.
                navigate(
                    NavigationCommand.ToCommand(
                        ActionGlobalProductGraph(
                            productId = id,
                            bottomNavigationStack = bottomNavigationStack,
                            categories = String(),
                            sourceId = 0L,
                            previewUrl = images.firstOrNull()?.url.orEmpty()
                        )
                    )
                )
            }

            fragment.mainViewModelDelegate.replaceType(type = "lookbook")
        }
    }
}
