/*
 * Wraps a ReturnSelectionViewModel as a plain (ItemOrder) -> Unit function, so the adapter can
 * pass each tapped order to changeSelectedItems.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection

import com.dornedex.data.model.order.ItemOrder

class OrderSelectedCallback(private val viewModel: ReturnSelectionViewModel) : (ItemOrder) -> Unit {

    override fun invoke(itemOrder: ItemOrder) {
        onOrderSelected(itemOrder)
    }

    private fun onOrderSelected(itemOrder: ItemOrder) {
        viewModel.changeSelectedItems(itemOrder)
    }
}
