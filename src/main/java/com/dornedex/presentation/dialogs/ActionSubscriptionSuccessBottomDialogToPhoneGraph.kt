/*
 * Describes one navigation action from the subscription-success dialog to the phone graph. It
 * packs a bottom navigation stack name and a fixed launch strategy into the argument bundle.
 * Equality, hashing and the text form all cover both values.
 */
package com.dornedex.presentation.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import java.io.Serializable

class ActionSubscriptionSuccessBottomDialogToPhoneGraph(
    val bottomNavigationStack: String,
) : NavDirections {
    /**
     * This is not a constructor parameter, so every instance carries AUTH_SUBSCRIPTIONS and two
     * instances can differ only by their stack string.
     */
    public val launchStrategy: PhoneLaunchStrategy = PhoneLaunchStrategy.AUTH_SUBSCRIPTIONS

    public override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putString("bottomNavigationStack", this.bottomNavigationStack)
        // Chooses the bundle writer from the runtime type, and Parcelable wins if both checks
        // pass; if neither passes, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
            result.putParcelable("launchStrategy", this.launchStrategy as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
            result.putSerializable("launchStrategy", this.launchStrategy as Serializable)
        } else {
            throw UnsupportedOperationException(PhoneLaunchStrategy::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public override val actionId: Int
        get() = R.id.action_subscriptionSuccessBottomDialog_to_phone_graph

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionSubscriptionSuccessBottomDialogToPhoneGraph

        if (bottomNavigationStack != other.bottomNavigationStack) return false
        if (launchStrategy != other.launchStrategy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bottomNavigationStack.hashCode()
        // Uses the usual 31-multiplier combination of both compared fields, so equal instances
        // hash alike.
        result = 31 * result + launchStrategy.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionSubscriptionSuccessBottomDialogToPhoneGraph(bottomNavigationStack=$bottomNavigationStack," +
                " launchStrategy=$launchStrategy)"
}
