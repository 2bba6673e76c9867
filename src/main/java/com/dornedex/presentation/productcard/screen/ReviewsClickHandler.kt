/*
 * Opens reviews for the product's total rating, using the current bottom navigation stack.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ui.ProductUiState

class ReviewsClickHandler(
    val fragment: ProductCardFragment,
    val productUi: ProductUiState
) : Function1<Unit, Unit> {
    override fun invoke(Unit: Unit) {
        // Without a total rating the click does nothing; otherwise its id and rating are passed
        // on.
        val totalRating = productUi.totalRating ?: return
        fragment.viewModel.openReviews(
            fragment.navArgs.bottomNavigationStack,
            totalRating.id,
            totalRating.rating
        )
    }
}
