/*
 * Checks the result rows of CatalogSearchViewModel over a guest session from StoreApiRule, with
 * the real search and wish list repositories and null-returning proxies for the other
 * dependencies. rowsFor keeps searchResultUiState collected on MainScope while a query is
 * submitted. It then polls the main looper until the state turns Success and returns that state's
 * rows. One test reads the product row and the results button with its count. The other checks
 * that a product already in the wish list comes flagged, and that an empty query gives no button.
 */
package com.dornedex.presentation.catalog.search

import android.os.Looper
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.search.ui.SearchItemUi
import com.dornedex.domain.repository.SearchRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.WishListRepositoryImpl
import com.dornedex.managers.DeeplinkResolver
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import com.dornedex.data.remote.request.WishListAddRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CatalogSearchViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /** The trackers and repositories the search path does not read. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * The wish list repository is a parameter so a test can add an item before the view model is
     * built; by default each call makes a fresh one.
     */
    private fun viewModel(wishList: WishListRepositoryImpl = WishListRepositoryImpl(store.api, store.api2, UnitLiveEvent())) = CatalogSearchViewModel(
        DeeplinkParserHolder(DeeplinkResolver(unused())), unused(), unused(), unused(), unused(),
        unused(), unused(), unused(), SearchRepositoryImpl(store.api, store.api2), unused(),
        WishlistViewModelDelegate(wishList),
    )

    private fun rowsFor(viewModel: CatalogSearchViewModel, query: String): List<SearchItemUi> {
        val scope = MainScope()
        // Collecting the state on MainScope keeps a subscriber on it while it is polled below.
        viewModel.searchResultUiState.launchIn(scope)
        viewModel.submitQuery(query)
        var state: Resource<Any?> = viewModel.searchResultUiState.value
        repeat(400) {
            // Runs all 400 rounds. Once the state is Success a round only re-reads it, and a state
            // that is still not Success at the end fails the cast below.
            if (state !is Resource.Success) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
            state = viewModel.searchResultUiState.value
        }
        scope.cancel()
        @Suppress("UNCHECKED_CAST")
        return (state as Resource.Success).data as List<SearchItemUi>
    }

    @Test
    fun aQueryGivesSuggestionsProductsAndTheResultsButton() {
        store.guestSession()
        val viewModel = viewModel()
        val rows = rowsFor(viewModel, "пальто")
        val products = rows.filterIsInstance<SearchItemUi.Product>().single()
        assertEquals(listOf(105), products.productList.map { it.id })
        // The results button is expected as the last row, after the suggestions and products.
        val button = rows.last() as SearchItemUi.Button
        assertEquals(1, button.count)
        assertEquals(1, viewModel.productCount)
    }

    @Test
    fun productsInTheWishlistComeFlaggedAndAnEmptyQueryShowsNoButton() {
        store.guestSession()
        val wishList = WishListRepositoryImpl(store.api, store.api2, UnitLiveEvent())
        // Adds product 105 before the view model exists, so its flag has to come from what the
        // repository already holds.
        runBlocking { wishList.addToWishList(WishListAddRequest("10105"), "105") }
        val viewModel = viewModel(wishList)
        val flagged = rowsFor(viewModel, "пальто").filterIsInstance<SearchItemUi.Product>().single().productList
        assertEquals(listOf(true), flagged.map { it.inWishlist })
        // Uses a separate fresh view model for the empty query, so the earlier search cannot shape
        // its rows.
        assertEquals(emptyList<SearchItemUi>(), rowsFor(viewModel(), "").filterIsInstance<SearchItemUi.Button>())
    }
}
