package com.dornedex.presentation.productcard.screen

import android.os.Bundle

class ProductCardRefreshListener(
    val fragment: ProductCardFragment
) : Function2<String, Bundle, Unit> {

    /**
     * The result contents are ignored; the size tutorial opens for the product id from the nav
     * args.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        val companion = ProductCardFragment.Companion
        val productCardViewModel = fragment.getViewModel()
        val id = fragment.getNavArgs().productId
        productCardViewModel.openSizeTutorial(id)
    }
}
