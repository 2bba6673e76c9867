/*
 * Reports a tapped product through the view model, then opens the product graph on this page's
 * bottom navigation stack.
 */
package com.dornedex.presentation.profile.orders.list

import com.dornedex.ActionGlobalProductGraph
import com.dornedex.data.model.product.ProductItem
import com.dornedex.presentation.base.NavigationCommand.ToCommand

internal class ProductClickListener(
    private val fragment: OrdersListFragment
) : (ProductItem) -> Unit {

    override fun invoke(item: ProductItem): Unit = fragment.run {
        val bottomNavigationStack = navArgs.bottomNavigationStack
        viewModel.openProductCard(item)
        // Passes the first image URL, or empty text if the item has no images.
        viewModel.navigate(ToCommand(ActionGlobalProductGraph(
            item.brandId,
            bottomNavigationStack,
            "",
            0L,
            item.images.firstOrNull()?.url.orEmpty()
        )))
    }
}
