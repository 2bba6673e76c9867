package com.dornedex.presentation.profile.orders.list.order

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

        // Only brandId and description come from the item; the bottom navigation stack is the
        // fragment's own. Afterwards the main view model type becomes "orders".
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

        (fragment.mainViewModel.value).replaceType("orders")
    }
}
