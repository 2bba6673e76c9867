/*
 * Describes the navigation step from the orders list into the rate-order graph, passing the order
 * id and whether the order is offline.
 */
package com.dornedex.presentation.profile.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionOrdersFragmentToRateOrderGraph(
    val orderId: Long,
    val isOffline: Boolean,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_ordersFragment_to_rate_order_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("orderId", this.orderId)
            result.putBoolean("isOffline", this.isOffline)
            return result
        }
}
