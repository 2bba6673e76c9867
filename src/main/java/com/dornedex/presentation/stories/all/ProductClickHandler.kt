package com.dornedex.presentation.stories.all

import com.dornedex.ActionGlobalProductGraph
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.NavigationCommand

class ProductClickHandler constructor(
    private val fragment: AllProductsFragment,
) : (Any?) -> Unit {

    /**
     * Expects a ProductShort. Logs the click event, then the product-card event, then navigates to
     * the card.
     */
    override fun invoke(product: Any?) {
        with(product as ProductShort) {
            val viewModel = fragment.storyViewModel

            val storyId = fragment.args.storyId
            viewModel.launchCoroutine(
                block = viewModel.clickProductAnalytic(storyId)
            )

            val bottomNavigationStack = fragment.args.bottomNavigationStack
            viewModel.launchCoroutine(
                block = viewModel.openProductCard(bottomNavigationStack, this)
            )

            with(viewModel) {
                // Passes empty categories and 0 for cardUpdatedAt. previewUrl is an empty string
                // when the product has no images.
                navigate(
                    NavigationCommand.ToCommand(
                        ActionGlobalProductGraph(
                            id = id,
                            bottomNavigationStack = bottomNavigationStack,
                            categories = String(),
                            cardUpdatedAt = 0L,
                            previewUrl = images.firstOrNull()?.url.orEmpty()
                        )
                    )
                )
            }

            // The type is replaced only after navigation has been requested.
            fragment.mainViewModelDelegate.value.replaceType(type = "lookbook")
        }
    }
}
