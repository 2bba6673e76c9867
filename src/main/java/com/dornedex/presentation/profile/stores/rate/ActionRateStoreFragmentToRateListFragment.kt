/*
 * Builds the navigation action from the store rating screen to the rate list, carrying the chosen
 * rating, the store id and the bottom-navigation stack name under the Bundle keys shown below.
 */
package com.dornedex.presentation.profile.stores.rate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionRateStoreFragmentToRateListFragment (
		val rate: String,
		val storeId: Int,
		val bottomNavigationStack: String = "PROFILE"
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_rateStoreFragment_to_rateListFragment

    /**
     * Builds a new Bundle on each read; the stack name is "PROFILE" unless the caller supplies
     * one.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            result.putString("rate", this.rate)
            result.putInt("storeId", this.storeId)
            return result
        }
}
