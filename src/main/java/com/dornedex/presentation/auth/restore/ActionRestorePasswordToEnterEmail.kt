/*
 * Describes the navigation step from the restore-password screen to the enter-email screen. It
 * carries the caller's bottomNavigationStack and the fixed launch strategy
 * PhoneLaunchStrategy.AUTH. The navigation controller reads actionId for the destination and
 * builds a fresh Bundle from arguments on every access.
 */
package com.dornedex.presentation.auth.restore

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dornedex.R
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy

import java.io.Serializable

class ActionRestorePasswordToEnterEmail(
    val bottomNavigationStack: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_restorePasswordFragment_to_enterEmailFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("bottomNavigationStack", bottomNavigationStack)
            // The storage method is chosen at runtime. Parcelable is tried first, then
            // Serializable. If PhoneLaunchStrategy is neither, every read of arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
                bundle.putParcelable("launchStrategy", PhoneLaunchStrategy.AUTH as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
                    throw UnsupportedOperationException(PhoneLaunchStrategy::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("launchStrategy", PhoneLaunchStrategy.AUTH)
            }
            return bundle
        }

    /**
     * Only the stack name is compared, because every instance carries the same AUTH constant.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ActionRestorePasswordToEnterEmail) {
            return bottomNavigationStack == other.bottomNavigationStack
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash includes the constant AUTH hash so it mirrors toString. Equal stack names still
        // give equal hashes.
        return bottomNavigationStack.hashCode() * 31 + PhoneLaunchStrategy.AUTH.hashCode()
    }

    override fun toString(): String {
        return "ActionRestorePasswordFragmentToEnterEmailFragment(bottomNavigationStack=" + bottomNavigationStack +
            ", launchStrategy=" + PhoneLaunchStrategy.AUTH + ")"
    }
}
