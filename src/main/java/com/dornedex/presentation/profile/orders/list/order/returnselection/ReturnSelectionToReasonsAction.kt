/*
 * Describes the navigation from return selection to the return reasons screen. Its bundle carries
 * only bottomNavigationStack. Equality and hashCode also depend only on that string, so two
 * actions with the same stack compare equal.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ReturnSelectionToReasonsAction(
val bottomNavigationStack: String = "PROFILE"
) : NavDirections {
    override val actionId: Int = R.id.action_returnSelectionFragment_to_returnReasonsFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("bottomNavigationStack", this.bottomNavigationStack)
            return bundle
        }

    override fun hashCode(): Int {
        // hashCode uses only the field that equals compares, so equal actions always have the same
        // hash.
        return bottomNavigationStack.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ReturnSelectionToReasonsAction) return false
        if (this.bottomNavigationStack != other.bottomNavigationStack) return false
        return true
    }

    override fun toString(): String =
        "ActionReturnSelectionFragmentToReturnReasonsFragment(bottomNavigationStack=" + bottomNavigationStack + ")"
}
