/*
 * Reacts to a tap on an order by recording the order's id and payment system on the view model. It
 * then opens the change-payment screen or the rating flow, depending on the order's button status.
 */
package com.dornedex.presentation.profile.orders.list

import com.dornedex.data.model.order.Order
import com.dornedex.data.model.order.OrderStatusType
import com.dornedex.presentation.base.NavigationCommand.ToCommand
import com.dornedex.presentation.profile.orders.ActionOrdersFragmentToChangePaymentFragment
import com.dornedex.presentation.profile.orders.ActionOrdersFragmentToRateOrderGraph
import com.dornedex.presentation.profile.orders.OrdersType

internal class OrderClickListener(
    private val fragment: OrdersListFragment
) : (Order) -> Unit {

    override fun invoke(order: Order): Unit = fragment.run {
        // These are stored before branching so the checkout callback and PaymentStatusListener can
        // read them later, even for statuses that navigate nowhere.
        viewModel.orderId = order.id
        viewModel.paymentSystemType = order.payment.paymentSystemType
        when (order.button.status) {
            OrderStatusType.PAYABLE -> viewModel.navigate(
                ToCommand(ActionOrdersFragmentToChangePaymentFragment(order.id, order.bonuses))
            )
            OrderStatusType.BUTTON_CAN_BE_MARKED -> {
                // The rating flow opens only when the order has markable items, and it is told
                // whether this page lists offline orders.
                if (order.markableItems().isNotEmpty()) {
                    val isOfflineOrder = navArgs.ordersType == OrdersType.OFFLINE
                    viewModel.navigate(ToCommand(ActionOrdersFragmentToRateOrderGraph(
                        order.id, isOfflineOrder
                    )))
                }
            }
            OrderStatusType.CANCELLABLE,
            OrderStatusType.RETURNED,
            OrderStatusType.UNDEFINED -> Unit
        }
    }
}
