package com.dornedex.presentation.mainactivity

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

/** Back from a tab's first screen returns to the dashboard, back there leaves the app; a reselected tab stays. */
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
}
