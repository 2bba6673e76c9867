/*
 * Navigation action from the delivery type screen to the cities dialog, with the city and country
 * ISO code as string arguments.
 */
package com.dornedex.presentation.order.deliverytype

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionDeliveryTypeFragmentToCitiesDialogFragment(
    public val city: String,

    public val countryIso: String
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_deliveryTypeFragment_to_citiesDialogFragment

    /**
     * Builds a fresh Bundle on every read, so editing one result leaves later reads unchanged.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("city", this.city)
            result.putString("countryIso", this.countryIso)
            return result
        }
}
