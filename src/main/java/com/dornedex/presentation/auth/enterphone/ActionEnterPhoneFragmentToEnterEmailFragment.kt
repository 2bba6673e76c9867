/*
 * Describes the move from phone entry to email entry in the same way, carrying only the navigation
 * stack name and the launch strategy.
 */
package com.dornedex.presentation.auth.enterphone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import java.io.Serializable

data class ActionEnterPhoneFragmentToEnterEmailFragment(
    val bottomNavigationStack: String,
    val launchStrategy: PhoneLaunchStrategy
) : NavDirections {

    /**
     * Computed fresh on each access; its two keys are the same ones that
     * EnterPhoneFragmentArgs.fromBundle reads for these fields.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("bottomNavigationStack", this.bottomNavigationStack)
            if (Parcelable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
                bundle.putParcelable("launchStrategy", this.launchStrategy as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
                bundle.putSerializable("launchStrategy", this.launchStrategy as Serializable?)
            } else {
                // Reached only if the strategy type is neither Parcelable nor Serializable, and
                // only when arguments is first read.
                throw UnsupportedOperationException(PhoneLaunchStrategy::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override val actionId: Int
        get() = R.id.action_enterPhoneFragment_to_enterEmailFragment

}
