/*
 * Handles taps inside an order. An item tap asks the fragment's view model to navigate to the
 * product graph and then calls replaceType("orders") on the main view model. The copy action puts
 * a track number on the clipboard under a localized label.
 */
package com.dornedex.presentation.profile.orders.list.order

import android.content.ClipData
import android.content.ClipboardManager
import com.dornedex.R
import com.dornedex.ActionGlobalProductGraph
import com.dornedex.data.model.product.ProductItem
import com.dornedex.presentation.base.NavigationCommand

/**
 * Переход на экран товара из позиции заказа
 */
class OrderItemClickListener(
    private val fragment: OrderFragment,
) : (ProductItem) -> Unit {
    override fun invoke(orderItem: ProductItem) {

        // Passes the item's brandId and description to the product graph, together with a fixed
        // empty string and 0L. The bottom navigation stack is forwarded unchanged from the
        // fragment's arguments.
        fragment.viewModel.navigate(
            NavigationCommand.ToCommand(
                ActionGlobalProductGraph(
                    orderItem.brandId,
                    fragment.navArgs.bottomNavigationStack,
                    "",
                    0L,
                    orderItem.description
                )
            )
        )

        fragment.mainViewModel.replaceType("orders")
    }

    /** Copies the order's track number to the clipboard. */
    fun onCopyButtonClick(trackNumber: String) {
        // If the clipboard service cannot be obtained, the method returns without copying
        // anything.
        val clipboard = fragment.requireContext().getSystemService(ClipboardManager::class.java) ?: return
        clipboard.setPrimaryClip(
            ClipData.newPlainText(fragment.getString(R.string.track_number_for_looking), trackNumber)
        )
    }
}
