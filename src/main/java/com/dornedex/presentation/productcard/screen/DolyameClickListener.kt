/*
 * Opens the split-payment screen when the product in the current UI state has split data, logging
 * analytics before navigating.
 */
package com.dornedex.presentation.productcard.screen

import android.view.View
import com.dornedex.data.model.product.ui.ProductUiState
import com.dornedex.presentation.base.NavigationCommand

class DolyameClickListener(private val fragment: ProductCardFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = fragment
        val viewModel = activity.viewModel
        // The cast expects uiState to hold a ProductUiState; if getData returns null or split is
        // null, the click does nothing.
        val productResult = (viewModel.uiState.value as ProductUiState).productResult.getData()
        if (productResult != null) {
            val split = productResult.split
            if (split != null) {
                viewModel.openDolyameAnalytic()
                viewModel.navigate(NavigationCommand.ToCommand(ProductSplitPaymentDirections(split)))
            }
        }
    }
}
