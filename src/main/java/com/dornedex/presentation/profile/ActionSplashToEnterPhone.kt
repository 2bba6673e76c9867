/*
 * Navigation action from the splash screen to the phone-entry screen that packs the bottom
 * navigation stack name and a launch strategy into a Bundle. The strategy is stored as Parcelable
 * or Serializable, depending on which interface its type implements. That is checked by reflection
 * each time arguments is read.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import java.io.Serializable

public class ActionSplashToEnterPhone(
    public val bottomNavigationStack: String
) : NavDirections {
    // This action always starts the phone screen in the auth flow
    public val launchStrategy: PhoneLaunchStrategy
        get() = PhoneLaunchStrategy.AUTH

    public override val actionId: Int = R.id.action_splashFragment_to_enterPhoneFragment

    public override val arguments: Bundle
        get() {
            var result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            // Parcelable is tried first, so a type implementing both interfaces is stored as
            // Parcelable. A type implementing neither makes every read of arguments throw
            // UnsupportedOperationException.
            if(Parcelable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
                result.putParcelable("launchStrategy", this.launchStrategy as Parcelable)
            } else if(Serializable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
                result.putSerializable("launchStrategy", this.launchStrategy as Serializable)
            } else {
                throw UnsupportedOperationException("${PhoneLaunchStrategy::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Since launchStrategy always returns AUTH, this comparison and hashCode in practice vary
        // only with bottomNavigationStack.
        if (other !is ActionSplashToEnterPhone || this.bottomNavigationStack != other.bottomNavigationStack || this.launchStrategy != other.launchStrategy) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = this.bottomNavigationStack.hashCode()
        // Fields are combined with the usual 31 multiplier: a stack hash of 2 gives 62 plus the
        // strategy's hash.
        result = 31 * result + this.launchStrategy.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionSplashFragmentToEnterPhoneFragment(bottomNavigationStack=$bottomNavigationStack, launchStrategy=$launchStrategy)"
    }
}
