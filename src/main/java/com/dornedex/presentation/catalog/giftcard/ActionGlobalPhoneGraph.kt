/*
 * Describes the global move into the phone graph, carrying the bottom navigation stack and a
 * launch strategy that defaults to GIFT_CERTIFICATE. Each read of arguments builds a new Bundle.
 */
package com.dornedex.presentation.catalog.giftcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import java.io.Serializable

data class ActionGlobalPhoneGraph(
    val bottomNavigationStack: String,
    val launchStrategy: PhoneLaunchStrategy = PhoneLaunchStrategy.GIFT_CERTIFICATE
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", bottomNavigationStack)
            // The check is made on the strategy's class, not on the value, so every call takes the
            // same branch. Parcelable wins when the class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
                result.putParcelable("launchStrategy", launchStrategy as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
                result.putSerializable("launchStrategy", launchStrategy as Serializable)
            } else {
                throw UnsupportedOperationException(PhoneLaunchStrategy::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int
        get() = R.id.action_global_phoneGraph

}
