/*
 * Drives the app from its start through UserRun: the categories tab, then its "Men" choice, must
 * bring up InAppDialogFragment with its texts and picture and with no unreachable or overlapping
 * views. The close icon returns to the categories, switching to "Women" and back to "Men" shows
 * the dialog again, and its button leads to a catalog listing products 105 and 107. The finally
 * block stops the run whatever fails.
 */
package com.dornedex.presentation.dialogs.inapp

import android.widget.ImageView
import android.widget.TextView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.CatalogLinksTest.Companion.products
import com.dornedex.presentation.catalog.categories.CatalogCategoriesFragment
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The in-app message the API keeps for the men's categories shows when that tab is chosen: its close
 * icon closes it, its button opens its link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InAppRunTest {
    @Test
    fun theMensCategoriesShowTheirInAppWhichClosesAndOpensItsLink() {
        val run = UserRun.start()
        try {
            run.tab(BottomNavigationStack.CATEGORIES)
            run.shown(CatalogCategoriesFragment::class.java)
            // Taps the first TextView whose text equals the name exactly; first() fails the test
            // if no such view is on screen.
            fun tab(name: String) = run.tap(run.views { it is TextView && it.text.toString() == name }.first())
            tab("Men")
            run.shown(InAppDialogFragment::class.java)
            run.text("Новая коллекция")
            run.text("Мужская верхняя одежда уже в каталоге.")
            UserRun.await("the in-app's picture") { (run.view(R.id.imageViewContent) as ImageView).drawable }
            run.shot("in-app")
            // Both checks are joined into one list, so an empty list means neither unreachable nor
            // overlapping views, and a failure names all of them.
            assertEquals(emptyList<String>(), run.unreachable() + run.overlaps())
            run.tap(R.id.imageViewClose)
            run.shown(CatalogCategoriesFragment::class.java)
            // Going to another choice and back shows the dialog a second time, so closing it does
            // not keep it away on the next choice of the tab.
            tab("Women")
            tab("Men")
            run.shown(InAppDialogFragment::class.java)
            run.tap("Смотреть")
            run.shown(CatalogFragment::class.java)
            assertEquals(listOf(105L, 107L), products(run))
        } finally {
            run.stop()
        }
    }
}
