package com.dornedex.presentation.mainactivity

import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.categories.CatalogCategoriesFragment
import com.dornedex.presentation.dashboard.DashboardFragment
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.wishlist.WishListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Back from a tab's first screen returns to the dashboard, back there leaves the app; a reselected tab stays;
 * a round of the tabs lights each one and comes back to the dashboard's slides; back on the profile asks to sign out and, confirmed, signs out;
 * after a start by a tab's link, the Home tab shows the dashboard and that tab its screen again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabBackTest {
    @Test
    fun backFromTabsReturnsToTheDashboardAndThenLeaves() {
        val run = UserRun.start()
        try {
            run.tab(BottomNavigationStack.CATEGORIES)
            run.shown(CatalogCategoriesFragment::class.java)
            run.tab(BottomNavigationStack.WISH_LIST)
            run.shown(WishListFragment::class.java)
            run.back()
            run.shown(DashboardFragment::class.java)
            run.tab(BottomNavigationStack.PROFILE)
            run.shown(ProfileFragment::class.java)
            run.tab(BottomNavigationStack.PROFILE)
            UserRun.idle(500)
            assertEquals("ProfileFragment", run.screen())
            run.tab(BottomNavigationStack.CATEGORIES)
            run.shown(CatalogCategoriesFragment::class.java)
            run.back()
            run.shown(DashboardFragment::class.java)
            run.shot("tab-back-dashboard")
            run.back()
            assertTrue("back on the dashboard leaves the app", run.activity.isFinishing)
        } finally {
            run.stop()
        }
    }

    @Test
    fun homeAfterAProfileLinkShowsTheDashboard() {
        val run = UserRun.start(link = "stz12://profile")
        try {
            run.shown(ProfileFragment::class.java)
            run.tab(BottomNavigationStack.DASHBOARD)
            run.shown(DashboardFragment::class.java)
            run.shot("tab-link-home-dashboard")
            run.tab(BottomNavigationStack.PROFILE)
            run.shown(ProfileFragment::class.java)
        } finally {
            run.stop()
        }
    }

    @Test
    fun tabsRoundTripBackToTheDashboardEachTabLit() {
        val run = UserRun.start()
        try {
            // The first tab is tapped while the dashboard still waits for its blocks, as a user may.
            repeat(3) {
                for (stack in BottomNavigationStack.entries.drop(1) + BottomNavigationStack.DASHBOARD) {
                    run.tab(stack)
                    if (stack == BottomNavigationStack.DASHBOARD) run.view(R.id.viewPagerSlider)
                    val lit = run.activity.getBottomNavigationMenuView().children
                        .map { it.findViewById<View>(R.id.activeIndicator).isVisible }.toList()
                    assertEquals("$stack lit", BottomNavigationStack.entries.map { it == stack }, lit)
                }
            }
            run.shot("tab-round-trip-dashboard")
        } finally {
            run.stop()
        }
    }

    @Test
    fun backOnTheProfileEndsTheSession() {
        val run = UserRun.start(user = "anna@example.com" to "secret1")
        try {
            run.tab(BottomNavigationStack.PROFILE)
            run.text("Log out")
            run.back()
            // The logout row's confirmation shows; its Log out signs out.
            run.tap(android.R.id.button1)
            // Signed out, the profile shows the guest's sign-in row.
            UserRun.await("guest profile") { run.views { it.id == R.id.button }.firstOrNull() }
            run.shot("profile-back-guest")
        } finally {
            run.stop()
        }
    }

    @Test
    fun theDashboardsOwnLinkOpensTheOneDashboard() {
        val run = UserRun.start(link = "stz12://main")
        try {
            run.shown(DashboardFragment::class.java)
            run.view(R.id.imageViewSlide)
            run.back()
            assertTrue("back on the linked dashboard leaves the app", run.activity.isFinishing)
        } finally {
            run.stop()
        }
    }
}
