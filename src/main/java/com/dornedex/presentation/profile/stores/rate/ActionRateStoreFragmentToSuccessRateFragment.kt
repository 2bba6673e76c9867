/*
 * Navigation action from the rate-store screen to the success-rate screen, carrying the bottom
 * navigation stack name as its only argument.
 */
package com.dornedex.presentation.profile.stores.rate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionRateStoreFragmentToSuccessRateFragment(
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_rateStoreFragment_to_successRateFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key is the name the destination reads this argument back by.
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            return result
        }
}
