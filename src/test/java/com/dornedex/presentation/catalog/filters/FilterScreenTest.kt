package com.dornedex.presentation.catalog.filters

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.CatalogLinksTest.Companion.products
import com.dornedex.presentation.catalog.filters.subfilter.SubFilterFragment
import com.dornedex.presentation.catalog.filters.warehouse.WarehouseFilterFragment
import com.dornedex.presentation.catalog.filters.warehouse.city.CityFilterFragment
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The product list of the women's category (by its link), narrowed and ordered on the filter screens by taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterScreenTest {
    private fun openCatalog(): UserRun = UserRun.start(link = "stz12://catalog/1").also {
        assertEquals(listOf(105L, 101L, 103L, 106L, 102L, 104L, 107L), products(it))
    }

    private fun UserRun.seeAll(expected: List<Long>) {
        tap(R.id.buttonSeeAll)
        shown(CatalogFragment::class.java)
        UserRun.await("catalog $expected") { products(this).takeIf { it == expected } }
    }

    @Test
    fun aStoreOfAnotherCityLimitsTheCatalogToWhatItHolds() {
        val run = openCatalog()
        try {
            run.tap(R.id.frameLayoutFilter)
            run.swipe(R.id.recyclerView, dy = 1000)
            run.tap("Наличие в магазинах")
            run.shown(WarehouseFilterFragment::class.java)
            // The first city (Moscow) shows its two stores; its row opens the city list.
            run.text("Тверская")
            run.text("Кутузовский")
            run.tap(R.id.row)
            run.shown(CityFilterFragment::class.java)
            run.shot("filter-cities")
            run.tap("Санкт-Петербург")
            run.shown(WarehouseFilterFragment::class.java)
            run.tap("Невский")
            run.frames() // the check box's tick animates in
            run.shot("filter-warehouse")
            run.seeAll(listOf(101L, 104L))
        } finally {
            run.stop()
        }
    }

    @Test
    fun aColourChosenInItsSubFilterAndASortNarrowAndOrderTheCatalog() {
        val run = openCatalog()
        try {
            // The colour row opens its values; black narrows the list to three products.
            run.tap(R.id.frameLayoutFilter)
            run.tap("Цвет")
            run.shown(SubFilterFragment::class.java)
            run.tap("Черный")
            UserRun.await("count of chosen values") { run.views { it.id == R.id.textViewCount }.firstOrNull() }
            // The button's label follows the count (internal.n case 2, the sub-filter's button-state observer).
            run.text(run.activity.resources.getQuantityString(R.plurals.count_of_filtered_products, 3, 3))
            run.frames() // the check box's tick animates in
            run.shot("filter-colour")
            run.seeAll(listOf(105L, 101L, 106L))
            // Cheapest first, chosen on the filter screen and applied with its button.
            run.tap(R.id.frameLayoutFilter)
            run.tap("Сначала дешевле")
            run.shot("filter-sort")
            run.seeAll(listOf(101L, 106L, 105L))
        } finally {
            run.stop()
        }
    }

    @Test
    fun aLowestPriceAloneShowsTheResetThatClearsIt() {
        val run = openCatalog()
        try {
            run.tap(R.id.frameLayoutFilter)
            run.scrollTo(R.id.recyclerView, R.id.firstInput)
            run.type(R.id.firstInput, "20000")
            (run.view(R.id.firstInput) as TextView).onEditorAction(EditorInfo.IME_ACTION_DONE)
            run.scrollTo(R.id.recyclerView, R.id.submitButton)
            run.shot("filter-price-from")
            run.tap(R.id.submitButton)
            UserRun.await("the price cleared") { (run.view(R.id.firstInput) as TextView).text.takeIf { it.isEmpty() } }
            run.seeAll(listOf(105L, 101L, 103L, 106L, 102L, 104L, 107L))
        } finally {
            run.stop()
        }
    }
}
