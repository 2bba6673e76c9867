package com.dornedex.presentation.dashboard

import android.graphics.Rect
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.CatalogLinksTest.Companion.products
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardSlideTest {
    private val run = UserRun.start()

    @After
    fun stop() = run.stop()

    /** A tapped slide opens its link: the first slide of the first block links stz12://catalog/13. */
    @Test
    fun slideOpensItsLink() {
        val slide = UserRun.await("slide on screen") {
            run.views { it.id == R.id.imageViewSlide && it.getGlobalVisibleRect(Rect()) }.firstOrNull()
        }
        run.tap(slide)
        run.shown(CatalogFragment::class.java)
        assertEquals(listOf(105L, 107L), products(run))
        run.shot("slide-tapped")
    }
}
