/*
 * Checks that a DispatchingFunction2 built with kind 0 over an AboutMeFragment, called with any
 * key and a bundle, copies the bundle's previous_deeplink_value into the fragment's
 * deeplinkBackup.
 */
package com.dornedex.presentation.base

import androidx.core.os.bundleOf
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchingFunction2Test {
    @Test
    fun kindZeroKeepsThePreviousDeepLink() {
        val fragment = AboutMeFragment()
        DispatchingFunction2(fragment, 0)("any", bundleOf("previous_deeplink_value" to "app://faq"))
        assertEquals("app://faq", fragment.deeplinkBackup)
    }
}
