/*
 * Builds the navigation action from the cities screen to the stores screen, putting the stack name
 * and city id into a bundle.
 */
package com.dornedex.presentation.profile.stores.cities

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionCitiesFragmentToStoresFragment(
    val bottomNavigationStack: String,
    val cityId: Int
): NavDirections {
    override val actionId = R.id.action_citiesFragment_to_storesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments.
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            result.putInt("cityId", this.cityId)
            return result
        }
}
