/*
 * Opens the subscription success dialog for the given source, then logs an analytics event whose
 * subscribe type comes from the current product's availability flags.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.R
import com.dornedex.data.model.product.toProductAnalyticInfo
import com.dornedex.presentation.base.NavigationCommand

class OpenSubscriptionSuccessDialogAction(
    private val viewModel: ProductCardViewModel,
    private val source: String
) {
    suspend operator fun invoke() {

        // Navigation comes before the product lookup, so the dialog opens even when no current
        // product exists; only the analytics step is skipped then.
        viewModel.navigate(
            NavigationCommand.ToCommand(
                ProductSubscriptionSuccessDirections(source)
            )
        )

        val product = viewModel.getCurrentProduct() ?: return
        val p = viewModel.sharedAnalyticsRepository.getListPair(product.article)

        // Branch order matters: a product sold only in stores counts as the shops type even if it
        // is also coming soon, and any product left unmatched falls to the no-stock type.
        val subscribeType = when {
            !product.isAvailableOnline && product.isAvailableInStores -> {
                R.string.analytic_subscribe_type_shops

            }
            product.isComingSoon -> {
                R.string.analytic_subscribe_type_coming_soon
            }
            product.isAvailable -> {
                // An available product reaching here throws IllegalStateException, so no analytics
                // event is sent.
                error("No subscribe type")
            }
            else -> {
                R.string.analytic_subscribe_type_no_stock

            }
        }.let {
            viewModel.resourcesRepository.getString(it)
        }

        // A null second value of the list pair is sent as an empty string.
        viewModel.productCardAnalyticsRepository.trackProductSource(
            product.toProductAnalyticInfo(p.first, p.second ?: ""),
            subscribeType
        )

    }
}
