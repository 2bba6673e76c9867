/*
 * Describes the move from phone entry to code checking: the data class holds the destination
 * arguments and exposes them as a Bundle alongside the action id, which a NavController uses to
 * navigate.
 */
package com.dornedex.presentation.auth.enterphone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import java.io.Serializable

data class ActionEnterPhoneFragmentToCheckCodeFragment(
    val bottomNavigationStack: String,
    val phone: String,
    val time: Long,
    val launchStrategy: PhoneLaunchStrategy
) : NavDirections {

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so no two callers get the same
            // instance.
            val bundle = Bundle()
            bundle.putString("bottomNavigationStack", this.bottomNavigationStack)
            bundle.putString("phone", this.phone)
            bundle.putLong("time", this.time)
            // Parcelable is checked before Serializable; if the strategy type is neither, every
            // read of arguments throws, while constructing the object still succeeds.
            if (Parcelable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
                bundle.putParcelable("launchStrategy", this.launchStrategy as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
                bundle.putSerializable("launchStrategy", this.launchStrategy as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    PhoneLaunchStrategy::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override val actionId: Int
        get() = R.id.action_enterPhoneFragment_to_checkCodeFragment

}
