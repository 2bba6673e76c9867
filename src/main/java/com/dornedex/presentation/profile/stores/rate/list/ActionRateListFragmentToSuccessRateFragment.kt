/*
 * Describes the navigation from the rate list to the success-rate screen, passing the bottom
 * navigation stack name as a string argument.
 */
package com.dornedex.presentation.profile.stores.rate.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionRateListFragmentToSuccessRateFragment(
    val bottomNavigationStack: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_rateListFragment_to_successRateFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so callers never share one instance.
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            return result
        }
}
