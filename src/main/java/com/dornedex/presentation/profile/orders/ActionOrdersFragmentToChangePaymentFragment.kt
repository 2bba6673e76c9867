/*
 * Describes the navigation step from the orders list to the change-payment screen, packing the
 * order id as a Long and the bonus count as an Int.
 */
package com.dornedex.presentation.profile.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionOrdersFragmentToChangePaymentFragment(
    val orderId: Long,
    val bonuses: Int,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_ordersFragment_to_changePaymentFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("orderId", this.orderId)
            result.putInt("bonuses", this.bonuses)
            return result
        }
}
