/*
 * Reacts to a fragment result by reloading the size table for the wish list's current product into
 * mutableSizeTable; it ignores the key and bundle, and does nothing when there is no current
 * product.
 */
package com.dornedex.presentation.wishlist

import android.os.Bundle

class FragmentResultListener(
    private val fragment: WishListFragment
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) { fragment.run {
        viewModel.currentProduct?.let { product ->
            val productId = product.id
            viewModel.launchLoadData(viewModel.mutableSizeTable) { viewModel.getSizeTable(productId = productId) }
        }
    } }
}
