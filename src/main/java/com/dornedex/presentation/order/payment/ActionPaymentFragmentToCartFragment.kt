/*
 * Describes the navigation action from the payment screen to the cart, carrying one string
 * argument that defaults to "SHOPPING_CART". Because it is a plain class rather than a data class,
 * it defines equality, hashing and its text form by hand, all based on that single value.
 */
package com.dornedex.presentation.order.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ActionPaymentFragmentToCartFragment(
    val bottomNavigationStack: String = "SHOPPING_CART"
) : NavDirections {
    override val actionId = R.id.action_paymentFragment_to_cartFragment

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle, so no two reads return the same
            // instance.
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionPaymentFragmentToCartFragment) {
            return false
        }
        if (bottomNavigationStack != other.bottomNavigationStack) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return bottomNavigationStack.hashCode()
    }

    override fun toString(): String {
        return "ActionPaymentFragmentToCartFragment(bottomNavigationStack=$bottomNavigationStack)"
    }
}
