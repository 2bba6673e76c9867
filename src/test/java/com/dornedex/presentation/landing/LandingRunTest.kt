package com.dornedex.presentation.landing

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.CatalogLinksTest.Companion.products
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.landing.webview.LandingWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
            // Further down, the "Образы" slider shows its first photo once a frame follows the swipe.
            run.swipe(R.id.recyclerView, dy = 1200)
            run.scrollTo(R.id.recyclerView, R.id.viewPagerPhoto)
            run.frames()
            UserRun.await("slider photo") { (run.view(R.id.imageViewPhoto) as android.widget.ImageView).drawable }
            run.shot("landing-slider")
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
            // The catalog's see-more opens landing 1, not the landing 2 seen just before.
            run.tap("О коллекции")
            run.shown(LandingFragment::class.java)
            run.text("Теплые вещи сезона")
        } finally {
            run.stop()
        }
    }

    /** The web view that the landing's web view screen puts in its container, once shown. */
    private fun shownWebView(run: UserRun): WebView {
        val screen = run.shown(LandingWebViewFragment::class.java)
        return UserRun.await("the page") { screen.requireView().findViewById<ViewGroup>(R.id.layoutWebViewContainer).getChildAt(0) as? WebView }
    }

    /** A landing's web link (stz12://landing/url/{link}) opens its page in the landing's web view, marked as from the app; back leaves it. */
    @Test
    fun aLandingsWebLinkOpensItsPageInTheWebView() {
        val page = "https://shop.example/promo"
        val run = UserRun.start(link = "stz12://landing/url/" + Uri.encode(page))
        try {
            val web = shownWebView(run)
            assertEquals("$page?from_mob_app=true", shadowOf(web).lastLoadedUrl)
            // The page's container fills the screen under the toolbar (Robolectric's web view itself measures nothing).
            assertTrue(run.view(R.id.layoutWebViewContainer).height > 1000)
            run.shot("landing-web-view")
            run.up(R.id.toolbar)
            run.shown(LandingFragment::class.java)
            assertTrue("the left page's web view is destroyed", shadowOf(web).wasDestroyCalled())
        } finally {
            run.stop()
        }
    }

    /** A web link with a query of its own keeps it; the marker comes as one more parameter. */
    @Test
    fun aLandingsWebLinkWithAQueryGetsTheMarkerAsOneMoreParameter() {
        val page = "https://shop.example/promo?utm_source=app"
        val run = UserRun.start(link = "stz12://landing/url/" + Uri.encode(page))
        try {
            val web = shownWebView(run)
            assertEquals("$page&from_mob_app=true", shadowOf(web).lastLoadedUrl)
        } finally {
            run.stop()
        }
    }
}
