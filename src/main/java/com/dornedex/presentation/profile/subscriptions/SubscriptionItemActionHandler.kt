/*
 * Handles the action button of a subscription item. The product's flags pick one of three
 * view-model requests, and each request loads its result into its own data holder. The item's
 * subscription is then removed by its barcode.
 */
package com.dornedex.presentation.profile.subscriptions

import com.dornedex.data.model.product.SubscriptionItem

class SubscriptionItemActionHandler(private val fragment: SubscriptionsFragment) : (SubscriptionItem) -> Unit {
    override fun invoke(data: SubscriptionItem) {
        val viewModel = fragment.viewModel
        val product = data.product
        val barcode = data.selectedSize.barcode

        // Offline shipment is checked before preorder, so a product with both flags takes the
        // shipment route.
        when {
            product.isOfflineShipmentAvailable -> {
                viewModel.launchLoadData(viewModel.shipmentData) {
                    viewModel.addOfflineShipment(barcode)
                }
            }
            product.isPreorderAvailable -> {
                viewModel.launchLoadData(viewModel.cartItemsResult) {
                    viewModel.addPreorderRequest(barcode)
                }
            }
            else -> {
                viewModel.launchLoadData(viewModel.productData) {
                    viewModel.onActionClick(data)
                }
            }
        }
        // Runs on every click, whichever branch was taken.
        viewModel.subscriptionsDelegate.updateSubscription(barcode, false)
    }
}
