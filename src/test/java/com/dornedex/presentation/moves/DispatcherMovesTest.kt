package com.dornedex.presentation.moves

import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.search.CatalogSearchFragment
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.profile.stores.StoresFragment
import com.dornedex.presentation.profile.stores.cities.CitiesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Moves that go through the merged navigation callbacks (compose.w, internal.o), by taps from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DispatcherMovesTest {
    private var run: UserRun? = null

    @After
    fun stop() { run?.stop() }

    @Test
    fun searchTapNarrowsTheTermAndAProductRowOpensItsCard() {
        val run = UserRun.start(link = "stz12://catalog/13").also { run = it }
        run.tap(R.id.imageViewSearch)
        run.shown(CatalogSearchFragment::class.java)
        run.type(R.id.editTextSearch, "пальто")
        // The related searches (the colours of what the term finds) come first, above the list's
        // first row as it was before the term: the list is pulled down to them.
        run.text("верхняя одежда")
        run.swipe(R.id.recyclerView, dy = -800)
        run.shot("moves-search-taps")
        run.tap("черный")
        UserRun.await("the tapped search") { (run.view(R.id.editTextSearch) as android.widget.TextView).text.toString().takeIf { it == "пальто черный" } }
        // The tapped term's search runs after the field's pause.
        repeat(30) { UserRun.idle(100); Thread.sleep(30) }
        run.text("Пальто из шерсти с поясом")
        run.shot("moves-search-tapped")
        run.tap("Пальто из шерсти с поясом")
        val card = run.shown(ProductCardFragment::class.java)
        assertEquals(105, card.requireArguments().getInt("productId"))
        UserRun.await("the card's photo") { run.views { it.id == R.id.imageViewPhoto && it.isShown }.firstOrNull() }
        run.shot("moves-search-product")
    }

    @Test
    fun aCityOfTheStoresOpensItsStores() {
        val run = UserRun.start(link = "stz12://profile").also { run = it }
        run.shown(ProfileFragment::class.java)
        run.swipe(R.id.recyclerView, dy = 600)
        run.tap(run.activity.getString(R.string.profile_stores))
        run.shown(CitiesFragment::class.java)
        run.shot("moves-cities")
        run.tap("Санкт-Петербург")
        // The stores screen opens for the tapped city (its list is the stores part's).
        val stores = run.shown(StoresFragment::class.java)
        assertEquals(2, stores.requireArguments().getInt("cityId"))
        run.shot("moves-city-stores")
    }
}
