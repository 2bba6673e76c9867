/*
 * Describes navigation from the order screen to return selection. It passes the stack, order id
 * and online flag under the same keys that OrderFragmentArgs reads.
 */
package com.dornedex.presentation.profile.orders.list.order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class OrderToReturnSelectionAction(
    val bottomNavigationStack: String,
    val orderId: Long,
    val online: Boolean
) : NavDirections {
    /**
     * Unlike the other actions, the id is stored once at construction instead of being read in a
     * getter. The value is the same either way.
     */
    override val actionId: Int = R.id.action_orderFragment_to_returnSelectionFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("bottomNavigationStack", bottomNavigationStack)
        result.putLong("orderId", orderId)
        result.putBoolean("online", online)
        return result
    }

    override fun toString(): String =
        "ActionOrderFragmentToReturnSelectionFragment(bottomNavigationStack=" + bottomNavigationStack +
                ", orderId=" + orderId + ", online=" + online + ")"
}
