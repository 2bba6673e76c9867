/*
 * Dispatches fragment result callbacks by kind, with p1 taken as a String key and p2 as the result
 * Bundle.
 */
package com.dornedex.presentation.base

import android.os.Bundle
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import com.dornedex.presentation.profile.faq.FaqFragment
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment

/**
 * Fragment result callback whose handler is selected by [kind].
 */
class DispatchingFunction2(private val fragment: BaseFragment, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Kinds 1 and 2 return whatever their handler returns. Kind 0 returns Unit, and any other kind
     * goes to AboutMeFragment.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Stores the previous_deeplink_value entry as the deeplink backup, or null when the
            // bundle lacks it.
            fragment.deeplinkBackup = (p2 as Bundle).getString("previous_deeplink_value")
            Unit
        }
        1 -> (fragment as ProductCardFragment).onSelectSizeResult(p1 as String, p2 as Bundle)
        2 -> (fragment as FaqFragment).onContactPicked(p1 as String, p2 as Bundle)
        else -> (fragment as AboutMeFragment).onSexPicked(p1 as String, p2 as Bundle)
    }
}
