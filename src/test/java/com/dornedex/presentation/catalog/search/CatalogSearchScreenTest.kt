package com.dornedex.presentation.catalog.search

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

/** Search from the product list's icon: suggestions and products for a term, its results, the empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogSearchScreenTest {
    @Test
    fun aTypedTermShowsSuggestionsAndResultsAndANothingTermTheEmptyState() {
        val run = UserRun.start(link = "stz12://catalog/13")
        try {
            products(run)
            run.tap(R.id.imageViewSearch)
            run.shown(CatalogSearchFragment::class.java)
            run.type(R.id.editTextSearch, "пальто")
            // The category suggestion, the product and the results button with its count.
            run.text("верхняя одежда")
            run.text("Пальто из шерсти с поясом")
            run.shot("search-typed")
            run.tap(run.text(run.activity.getString(R.string.search_see_all, "1")))
            run.shown(CatalogFragment::class.java)
            repeat(30) { UserRun.idle(100); Thread.sleep(30) }
            run.shot("search-results")
            assertEquals(listOf(105L), products(run))
            run.shot("search-results")
            run.back()
            run.shown(CatalogSearchFragment::class.java)
            run.type(R.id.editTextSearch, "zzqq")
            run.text(run.activity.getString(R.string.state_empty))
            run.shot("search-nothing-found")
        } finally {
            run.stop()
        }
    }
}
