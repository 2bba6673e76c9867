/*
 * Navigation directions that open the gift card graph and carry the bottom navigation stack name
 * as a bundle argument.
 */
package com.dornedex.presentation.profile.certificate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionGlobalToGiftCardGraph(
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_to_gift_card_graph
    /**
     * A new Bundle is built each time arguments is read.
     */
    override val arguments: Bundle
        @SuppressWarnings("unused", "deprecation")
        get() {
            val __result = Bundle()
            __result.putString("bottomNavigationStack", this.bottomNavigationStack)
            return __result
        }
}
