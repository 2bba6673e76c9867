/*
 * Applies a value to a ProductCardFragment by mode. Mode 0 moves the first and third icons by the
 * same Y translation. Any other mode opens the given product and passes "product_recently" to the
 * activity view model's replaceType.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ProductShort

class ProductCardPositionHandler(
    val mode: Int,
    val fragment: ProductCardFragment
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val translationY = value as Float
                val companion = ProductCardFragment.Companion
                // Both icons get the same offset, so they move as one.
                fragment.binding.thirdIcon.setTranslationY(translationY)
                fragment.binding.firstIcon.setTranslationY(translationY)
            }
            else -> {
                val product = value as ProductShort
                val companion = ProductCardFragment.Companion
                // The tapped product opens in the card's own bottom stack.
                fragment.viewModel.openProduct(product, fragment.navArgs.bottomNavigationStack)
                fragment.activityViewModel.replaceType("product_recently")
            }
        }
    }
}
