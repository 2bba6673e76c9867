/*
 * Starts the rate-order graph from the profile for one orderId, always passing isCollapsed as
 * true. Equality depends only on orderId, because the flag never varies.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProfileToRateOrderGraphDirection(
    val orderId: Long
) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_rate_order_graph

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("orderId", this@ProfileToRateOrderGraphDirection.orderId)
            putBoolean("isCollapsed", true)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileToRateOrderGraphDirection) return false

        if (orderId != other.orderId) return false

        return true
    }

    /**
     * Long.hashCode folds the high and low 32 bits together, and true hashes to 1231, so orderId 7
     * gives 31*7+1231 = 1448.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionProfileFragmentToRateOrderGraph(orderId=$orderId, isCollapsed=true)"
    }
}
