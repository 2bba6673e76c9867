package com.dornedex.presentation.landing

import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.CatalogLinksTest.Companion.products
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A landing opened by its link shows its blocks; its button opens the catalog it links to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LandingRunTest {
    @Test
    fun theLandingLinkShowsItsBlocksAndItsButtonOpensItsCatalog() {
        val run = UserRun.start(link = "stz12://landing/1")
        try {
            run.shown(LandingFragment::class.java)
            run.text("Теплые вещи сезона")
            run.text("Джемпер из кашемира")
            UserRun.await("banner picture") { (run.view(R.id.imageViewBanner) as android.widget.ImageView).drawable }
            UserRun.idle(1000)
            run.shot("landing")
            assertEquals(emptyList<String>(), run.unreachable() + run.overlaps())
            run.tap("Смотреть все")
            run.shown(CatalogFragment::class.java)
            assertEquals(listOf(103L, 104L), products(run))
        } finally {
            run.stop()
        }
    }

    /** The landing's button rows open their links through LandingClickListener case 0. */
    @Test
    fun theLandingsButtonRowsOpenTheirCatalogs() {
        val run = UserRun.start(link = "stz12://landing/2")
        try {
            run.shown(LandingFragment::class.java)
            run.text("Выберите подборку.")
            run.shot("landing-buttons")
            run.tap("Выбор редакции")
            run.shown(CatalogFragment::class.java)
            assertEquals(listOf(103L, 104L), products(run))
            run.back()
            run.shown(LandingFragment::class.java)
            run.tap("Верхняя одежда")
            run.shown(CatalogFragment::class.java)
            assertEquals(listOf(105L, 107L), products(run))
        } finally {
            run.stop()
        }
    }
}
