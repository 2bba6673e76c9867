/*
 * Navigation action from the delivery type screen to the conditions bottom sheet, passing the
 * bottom navigation stack name and the conditions text as strings.
 */
package com.dornedex.presentation.order.deliverytype

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionDeliveryTypeFragmentToConditionsBottomFragment(
    public val bottomNavigationStack: String,

    public val conditions: String
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_deliveryTypeFragment_to_conditionsBottomFragment

    /**
     * The Bundle keys match the property names.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            result.putString("conditions", this.conditions)
            return result
        }
}
