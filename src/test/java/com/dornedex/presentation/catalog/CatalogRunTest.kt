package com.dornedex.presentation.catalog

import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.CatalogLinksTest.Companion.products
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.catalog.productlist.RepositoryUtils
import com.dornedex.presentation.catalog.subcategories.CatalogSubcategoriesFragment
import com.dornedex.presentation.landing.LandingFragment
import com.dornedex.presentation.shoppingcart.CartFragment
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The catalog tab by taps: category, subcategory, a common category's products page by page; the gift-card entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogRunTest {
    @Test
    fun aSubcategoryOpensItsProductsAndScrollingShowsTheSecondPage() {
        val run = UserRun.start()
        try {
            run.tab(BottomNavigationStack.CATEGORIES)
            run.tap("Женщинам")
            run.shown(CatalogSubcategoriesFragment::class.java)
            run.tap("Верхняя одежда")
            run.shown(CatalogFragment::class.java)
            assertEquals(listOf(105L, 107L), products(run))
            run.back()
            run.back()
            // A common category opens its own link: the products of all accessories.
            run.tap("Аксессуары")
            run.shown(CatalogFragment::class.java)
            products(run)
            run.shot("catalog-bags")
            // The last bag of the category, served on the second page, comes into view by scrolling.
            UserRun.await("the last bag") {
                run.views { it.id == R.id.titleText && (it as android.widget.TextView).text == "Сумка-багет макси" }.firstOrNull()
                    ?: run.swipe(R.id.recyclerViewProductList, dy = 1500).let { null }
            }
            assertTrue(products(run).size > RepositoryUtils.PAGE_SIZE)
            run.shot("catalog-bags-page-2")
        } finally {
            run.stop()
        }
    }

    @Test
    fun theGiftCardEntryOpensTheGiftCardScreen() {
        val run = UserRun.start()
        try {
            run.tab(BottomNavigationStack.CATEGORIES)
            run.tap(R.string.catalog_gift_card_banner.let(run.activity::getString))
            run.shown(GiftCardFragment::class.java)
            run.view(R.id.recyclerViewCost)
            run.shot("gift-card")
        } finally {
            run.stop()
        }
    }

    /** The product list's header: its see-more opens the category's landing, the marketing line with a link its screen. */
    @Test
    fun theHeadersSeeMoreAndMarketingLineOpenTheirLinks() {
        val run = UserRun.start(link = "stz12://catalog/13")
        try {
            products(run)
            run.tap("О коллекции")
            run.shown(LandingFragment::class.java)
            run.text("Шерсть и кашемир")
            run.back()
            products(run)
            run.tap(run.text("WELCOME10"))
            run.shown(CartFragment::class.java)
        } finally {
            run.stop()
        }
    }
}
