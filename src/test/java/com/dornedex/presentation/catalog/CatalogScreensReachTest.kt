/*
 * Walks one UserRun through the dashboard, categories, subcategories, product list, filters,
 * search and gift card screens. At each screen it takes a screenshot and gathers unreachable
 * clickable views and overlapping text. Faults are collected rather than asserted at once, so a
 * single run reports every screen. The list is compared with empty only after the run is stopped.
 */
package com.dornedex.presentation.catalog

import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.CatalogLinksTest.Companion.products
import com.dornedex.presentation.catalog.categories.CatalogCategoriesFragment
import com.dornedex.presentation.catalog.filters.FilterFragment
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.search.CatalogSearchFragment
import com.dornedex.presentation.catalog.subcategories.CatalogSubcategoriesFragment
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** On the start, home and catalog screens, once served, every clickable view is reachable and no text is drawn over another. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogScreensReachTest {
    @Test
    fun theMainScreensShowEverythingWhereATapReachesIt() {
        val run = UserRun.start()
        val faults = mutableListOf<String>()
        // Lets the screen settle before the shot and the checks. Each fault is prefixed with the
        // screen name, so the final assertion tells where it came from.
        fun check(name: String) {
            UserRun.idle(1000)
            run.shot("reach-$name")
            faults += (run.unreachable() + run.overlaps()).map { "$name: $it" }
        }
        try {
            // Waiting for the slide image makes the dashboard check run on served content; the
            // text waits before later checks do the same for their screens.
            run.view(R.id.imageViewSlide)
            check("dashboard")
            run.tab(BottomNavigationStack.CATEGORIES)
            run.shown(CatalogCategoriesFragment::class.java)
            run.text("Женщинам")
            check("categories")
            run.tap("Женщинам")
            run.shown(CatalogSubcategoriesFragment::class.java)
            check("subcategories")
            run.tap("Верхняя одежда")
            products(run)
            check("product-list")
            run.tap(R.id.frameLayoutFilter)
            run.shown(FilterFragment::class.java)
            run.text("Цвет")
            check("filters")
            // The filter screen lights the catalog's tab, the one it belongs to.
            assertEquals(BottomNavigationStack.CATEGORIES.ordinal, run.activity.getBottomNavigationMenuView().children
                .indexOfFirst { it.findViewById<View>(R.id.activeIndicator).isVisible })
            run.back()
            run.tap(R.id.imageViewSearch)
            run.shown(CatalogSearchFragment::class.java)
            run.type(R.id.editTextSearch, "пальто")
            run.text("Пальто из шерсти с поясом")
            check("search")
            // The three backs undo search, the product list and the subcategories in the order
            // they were opened. That leaves the categories screen, which holds the gift card
            // banner.
            run.back()
            run.back()
            run.back()
            run.tap(run.activity.getString(R.string.catalog_gift_card_banner))
            run.shown(GiftCardFragment::class.java)
            run.view(R.id.recyclerViewCost)
            check("gift-card")
        } finally {
            run.stop()
        }
        // Comparing with an empty list prints every collected fault in the failure message.
        assertEquals(emptyList<String>(), faults)
    }
}
