/*
 * Navigation action from the profile screen to subscriptions that carries one argument, the bottom
 * navigation stack name, under the key "bottomNavigationStack". Equality and hash depend only on
 * that string, so two actions with the same stack compare equal.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

public class ActionProfileToSubscriptions(public val bottomNavigationStack: String) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_subscriptionsFragment

    /**
     * A new Bundle is built on every read, so a caller changing the returned Bundle does not
     * change later reads.
     */
    public override val arguments: Bundle
        get() {
            var result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionProfileToSubscriptions || this.bottomNavigationStack != other.bottomNavigationStack) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = this.bottomNavigationStack.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionProfileFragmentToSubscriptionsFragment(bottomNavigationStack=$bottomNavigationStack)"
    }
}
