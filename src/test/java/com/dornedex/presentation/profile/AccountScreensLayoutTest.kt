/*
 * Walks the profile area from a profile link, once as a guest and once signed in. Every screen
 * reached must have no unreachable or overlapping views, and each is shot. Both tests stop the run
 * in finally, so a failed assertion still ends it.
 */
package com.dornedex.presentation.profile

import android.view.View
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.auth.checkcode.CheckCodeFragment
import com.dornedex.presentation.auth.enterphone.EnterPhoneFragment
import com.dornedex.presentation.profile.bonuses.BonusesFragment
import com.dornedex.presentation.profile.certificate.GiftCardProfileFragment
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The sign-in, profile, order, bonuses and certificate screens, once their content is served: nothing covered, off screen or drawn over. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountScreensLayoutTest {

    /**
     * Shoots before asserting, so a failing screen still leaves its picture; the name is each
     * assertion's message.
     */
    private fun UserRun.check(name: String) {
        shot(name)
        assertEquals(name, emptyList<String>(), unreachable())
        assertEquals(name, emptyList<String>(), overlaps())
    }

    @Test
    fun guestScreens() {
        val run = UserRun.start(link = "stz12://profile")
        try {
            // Reads the guest profile's button before the check so it is present when the layout
            // is inspected.
            run.view(R.id.button)
            run.check("layout-profile-guest")
            run.tap(R.id.button)
            run.shown(EnterPhoneFragment::class.java)
            // The phone is typed before the check, so the layout is checked with the field filled.
            run.type(R.id.viewPhoneTextField, "9990000001")
            run.check("layout-enter-phone")
            run.tap(R.id.buttonViewNext)
            run.shown(CheckCodeFragment::class.java)
            run.view(R.id.textViewCheckCodeCountDown)
            run.check("layout-code")
        } finally {
            run.stop()
        }
    }

    @Test
    fun signedInScreens() {
        // Starts signed in with this user's credentials.
        val run = UserRun.start(link = "stz12://profile", user = "anna@example.com" to "secret1")
        try {
            run.tap(R.id.viewQrOnboardingOverlay)
            run.check("layout-profile")
            run.tap(R.id.fourthTile)
            run.tap(R.id.viewAboutMe)
            run.shown(AboutMeFragment::class.java)
            run.text("Иванова")
            run.check("layout-about-me")
            // Two backs leave the about-me screen and the screen the fourth tile opened, landing
            // on the profile.
            run.back()
            run.back()
            run.tap(R.id.firstTile)
            // The order number's parent is its row; the arrow is looked up inside that row, so
            // this order's arrow is the one tapped.
            val row = run.text("Заказ № 800002").parent as View
            run.tap(row.findViewById<View>(R.id.buttonViewArrowRight))
            run.shown(OrderFragment::class.java)
            run.text("Оформить возврат")
            run.check("layout-order")
            run.back()
            run.back()
            run.tap(R.id.thirdTile)
            run.shown(BonusesFragment::class.java)
            run.text("Начисление")
            run.check("layout-bonuses")
            // A single back leaves the bonuses screen; the gift card entry is then tapped by its
            // text from where that back lands.
            run.back()
            run.tap("Gift card")
            run.shown(GiftCardProfileFragment::class.java)
            run.text("1000200030004001")
            run.check("layout-certificates")
        } finally {
            run.stop()
        }
    }
}
