package com.dornedex.presentation.dashboard

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
        // The slider moves on by itself every few seconds: the first slide is waited for, whole on screen.
        val slide = UserRun.await("the first slide on screen") {
            run.views { it.id == R.id.imageViewSlide && Rect().let { r -> it.getGlobalVisibleRect(r) && r.width() == it.width } }
                .firstOrNull { v ->
                    val page = generateSequence(v) { it.parent as? View }.first { it.parent is RecyclerView }
                    (page.parent as RecyclerView).getChildAdapterPosition(page) == 0
                }
        }
        run.tap(slide)
        run.shown(CatalogFragment::class.java)
        assertEquals(listOf(105L, 107L), products(run))
        run.shot("slide-tapped")
    }
}
