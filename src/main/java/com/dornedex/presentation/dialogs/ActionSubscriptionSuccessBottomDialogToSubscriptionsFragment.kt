/*
 * Describes the navigation action from the subscription-success dialog to the subscriptions
 * screen, carrying only the bottom navigation stack name. Two instances are equal, and hash alike,
 * exactly when that string matches.
 */
package com.dornedex.presentation.dialogs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ActionSubscriptionSuccessBottomDialogToSubscriptionsFragment(
    val bottomNavigationStack: String,
) : NavDirections {
    /**
     * Stored once per instance instead of computed on each read, as the phone-graph direction does
     * with its getter; the value is the same either way.
     */
    public override val actionId: Int = R.id.action_subscriptionSuccessBottomDialog_to_subscriptionsFragment

    public override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putString("bottomNavigationStack", this.bottomNavigationStack)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionSubscriptionSuccessBottomDialogToSubscriptionsFragment

        if (bottomNavigationStack != other.bottomNavigationStack) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bottomNavigationStack.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionSubscriptionSuccessBottomDialogToSubscriptionsFragment(bottomNavigationStack=$bottomNavigationStack)"
}
