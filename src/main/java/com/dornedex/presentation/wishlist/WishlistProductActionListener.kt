/*
 * Handles a product action tap by loading that product's sizes through launchLoadData into the
 * view model's mutableProductSizes.
 */
package com.dornedex.presentation.wishlist

import com.dornedex.data.model.product.ProductShort

class WishlistProductActionListener(
    private val fragment: WishListFragment
) : (ProductShort) -> Unit {

    override fun invoke(short: ProductShort) { fragment.run {
        viewModel.launchLoadData(viewModel.mutableProductSizes) { viewModel.getProductSizes(product = short) }
    } }
}
