/*
 * Describes navigation from the order screen to the change payment screen. Each read of arguments
 * builds a new Bundle holding orderId and bonuses under those key names.
 */
package com.dornedex.presentation.profile.orders.list.order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class OrderToChangePaymentAction(
    val orderId: Long,
    val bonuses: Int
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_orderFragment_to_changePaymentFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("orderId", orderId)
        result.putInt("bonuses", bonuses)
        return result
    }

    override fun toString(): String =
        "ActionOrderFragmentToChangePaymentFragment(orderId=" + orderId + ", bonuses=" + bonuses + ")"
}
