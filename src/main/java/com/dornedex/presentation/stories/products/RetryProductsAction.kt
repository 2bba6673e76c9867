/*
 * Loads the story's products by id into the view model's products data, both initially and on
 * retry.
 */
package com.dornedex.presentation.stories.products

class RetryProductsAction(private val fragment: StoriesProductsBottomFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) { launchLoadData(products) { getProducts(fragment.args.storyId, fragment.args.prodIds) } }
    }
}
