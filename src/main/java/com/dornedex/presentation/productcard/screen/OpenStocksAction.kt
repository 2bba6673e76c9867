/*
 * Sends the user from the loaded product to its availability screen for that product id, then logs
 * an analytics event with the product's short info; does nothing without a current product.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.toShortInfoAnalytic
import com.dornedex.presentation.base.NavigationCommand

class OpenStocksAction(
    private val viewModel: ProductCardViewModel
) {
    suspend operator fun invoke() {
        val product = viewModel.getCurrentProduct() ?: return
        viewModel.navigate(NavigationCommand.ToCommand(ProductAvailabilityDirections(product.id)))
        viewModel.productCardAnalyticsRepository.trackProductFavorite(product.toShortInfoAnalytic())
    }
}
