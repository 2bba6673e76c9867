/*
 * Describes the move from the gift card screen to the usage info bottom sheet, putting both
 * strings into a new Bundle under keys that match their property names.
 */
package com.dornedex.presentation.catalog.giftcard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionGiftCardFragmentToUsageInfoBottomFragment(
    val usageInfo: String,
    val bottomNavigationStack: String
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
         putString("bottomNavigationStack", bottomNavigationStack)
         putString("usageInfo", usageInfo)
    }

    override val actionId: Int
        get() = R.id.action_giftCardFragment_to_usageInfoBottomFragment

}
