/*
 * Handles a color pick on the product card by opening the product model that color belongs to,
 * through a preview navigation built from the fragment's nav args.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.color.ProductColor

class ColorSelectedListener(private val fragment: ProductCardFragment) : Function1<ProductColor, Unit> {

    override fun invoke(color: ProductColor) {
        val fragment = fragment
        val viewModel = fragment.viewModel
        val navArgs = fragment.navArgs
        val navArgs2 = fragment.navArgs
        val product = viewModel.getCurrentProduct()
        // With no loaded product, or a color whose productModelId differs from the shown product's
        // id, it navigates; equal ids mean nothing happens.
        if (product == null || color.productModelId != product.id) {
            val productId = color.productModelId
            // A null preview URL is passed on as an empty string.
            val image = color.preview.url
            viewModel.navigate(
                ProductCardNavigator.previewNavigation(
                    navArgs.bottomNavigationStack,
                    image ?: "",
                    navArgs2.categories,
                    productId,
                    true
                )
            )
        }
    }
}
