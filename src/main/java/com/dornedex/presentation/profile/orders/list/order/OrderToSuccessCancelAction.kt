/*
 * Describes navigation from the order screen to the successful cancellation screen. Each read of
 * arguments builds a new Bundle holding only the bottom navigation stack under
 * "bottomNavigationStack".
 */
package com.dornedex.presentation.profile.orders.list.order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class OrderToSuccessCancelAction(
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_orderFragment_to_successCancelOrder

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("bottomNavigationStack", bottomNavigationStack)
        return result
    }

    override fun toString(): String =
        "ActionOrderFragmentToSuccessCancelOrder(bottomNavigationStack=" + bottomNavigationStack + ")"
}
