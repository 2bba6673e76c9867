/*
 * Reacts to the product list state: on success it fills the fragment's productsAdapter and logs
 * product analytics, and it ignores the loading, failure and idle states.
 */
package com.dornedex.presentation.stories.all

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

class AllProductsStateHandler constructor(
    private val fragment: AllProductsFragment,
    private val viewModel: AllProductsViewModel,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        // The cast throws when the state is null or not a Resource; the element type is not
        // checked.
        val resolveState = state as Resource<Set<ProductShort>>

        when (resolveState) {
            is Resource.Loading -> Unit
            is Resource.Failure -> Unit
            is Resource.Idle -> Unit

            is Resource.Success -> {
                val set = resolveState.data
                fragment.productsAdapter.submitList(set.toList())

                val storyId = fragment.args.storyId
                viewModel.launchCoroutine { showAllProductAnalytics(viewModel, storyId) }
            }
        }
    }
}
