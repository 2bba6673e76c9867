/*
 * Navigation action from the product card to the subscriptions screen, which passes
 * bottomNavigationStack in its argument Bundle under the key "bottomNavigationStack".
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionProductCardFragmentToSubscriptionsFragment(
    val bottomNavigationStack:String
):NavDirections{
    override val actionId: Int = R.id.action_productCardFragment_to_subscriptionsFragment

    override val arguments: Bundle
        get() = bundleOf(Pair("bottomNavigationStack", bottomNavigationStack))
}
