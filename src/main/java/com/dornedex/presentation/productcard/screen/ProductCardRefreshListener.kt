package com.dornedex.presentation.productcard.screen

import android.os.Bundle

class ProductCardRefreshListener(
    val fragment: ProductCardFragment
) : Function2<String, Bundle, Unit> {

    /**
     * The result contents are ignored; the size tutorial opens in the card's bottom stack.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        val companion = ProductCardFragment.Companion
        val productCardViewModel = fragment.viewModel
        val stack = fragment.navArgs.bottomNavigationStack
        productCardViewModel.openSizeTutorial(stack)
    }
}
