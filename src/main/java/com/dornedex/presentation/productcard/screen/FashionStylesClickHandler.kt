/*
 * Opens a product tapped in the fashion styles block with the current bottom navigation stack,
 * then passes product_fashion_styles to the activity view model's replaceType.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ProductShort

class FashionStylesClickHandler(
    val fragment: ProductCardFragment
) : Function1<ProductShort, Unit> {
    override fun invoke(product: ProductShort) {
        fragment.viewModel.openProduct(
            product = product,
            bottomNavigationStack = fragment.navArgs.bottomNavigationStack
        )

        fragment.activityViewModel.replaceType("product_fashion_styles")
    }
}
