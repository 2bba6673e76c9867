/*
 * Describes navigation from the order screen to the rate order graph. Each read of arguments
 * builds a new Bundle holding the order id under "orderId".
 */
package com.dornedex.presentation.profile.orders.list.order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class OrderToRateOrderGraphAction(
    val orderId: Long
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_orderFragment_to_rate_order_graph

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("orderId", orderId)
        return result
    }

    override fun toString(): String =
        "ActionOrderFragmentToRateOrderGraph(orderId=" + orderId + ")"
}
