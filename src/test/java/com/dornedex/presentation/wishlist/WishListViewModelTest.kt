/*
 * Runs WishListViewModel over a real WishListRepositoryImpl on the StoreApiRule's API. Its paging
 * data is collected into a WishlistAdapter on MainScope, and the main looper is idled in a polling
 * loop until the adapter reaches the expected count. The second test calls getProductSizes
 * directly on a product copied with its stock emptied, so no paging is involved.
 */
package com.dornedex.presentation.wishlist

import android.os.Looper
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.product.ProductIdentity
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.SubscriptionsRepositoryImpl
import com.dornedex.domain.repository.WishListRepositoryImpl
import com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl
import com.dornedex.presentation.wishlist.adapter.WishlistAdapter
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The wish list screen's pages, shown through its adapter: a liked product is listed, and gone once removed;
 * a one-size product out of stock has its size chosen for the row's action.
 */
@RunWith(RobolectricTestRunner::class)
class WishListViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * A proxy that throws naming the called method, so any call on a dependency the test leaves
     * out fails loudly.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    /**
     * Polls up to 400 times, idling the main looper and sleeping 5 ms while the count differs,
     * which is about 2 s at most. It never fails by itself, so callers assert after it.
     */
    private fun WishlistAdapter.awaitCount(count: Int) = repeat(400) {
        if (itemCount != count) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    @Test
    fun wishListShowsTheLikedProductAndDropsItWhenRemoved() {
        store.guestSession()
        val repository = WishListRepositoryImpl(store.api, store.api2, UnitLiveEvent())
        // The product is added before the view model exists, so the first page loaded already
        // holds it.
        runBlocking { repository.addToWishList(com.dornedex.data.remote.request.WishListAddRequest("10105"), "105") }
        val viewModel = WishListViewModel(WishListAnalytics, repository, unused(), unused(), unused(), unused(), unused(),
            unused(), unused(), unused(), WishlistViewModelDelegate(repository),
            SubscriptionEventViewModelDelegateImpl(SubscriptionsRepositoryImpl(store.api)))
        val adapter = WishlistAdapter({}, { _, _ -> }, {}, {})
        val scope = MainScope()
        // The collection runs on the main looper, so it only advances while awaitCount idles it.
        // collectLatest drops an unfinished submitData once newer paging data arrives.
        scope.launch { viewModel.pagingData.collectLatest { adapter.submitData(it) } }

        adapter.awaitCount(1)
        // single() throws unless the page holds exactly one item.
        val coat = adapter.snapshot().items.single()
        assertEquals(105, coat.id)

        // The removal goes through the delegate; the count reaching 0 shows the paging data
        // reloaded after it.
        viewModel.wishlistViewModelDelegateImpl.updateWishlist(false, coat as ProductIdentity)
        adapter.awaitCount(0)
        // awaitCount does not fail by itself, so the empty list is asserted here.
        assertEquals(0, adapter.itemCount)
        // Cancelling stops the collection so it does not outlive the test.
        scope.cancel()
    }

    @Test
    fun aOneSizeProductOutOfStockHasItsSizeChosenForTheAction() {
        store.guestSession()
        val repository = WishListRepositoryImpl(store.api, store.api2, UnitLiveEvent())
        val bag = runBlocking {
            repository.addToWishList(com.dornedex.data.remote.request.WishListAddRequest("10311"), "311")
            // The first page of 20 must hold only the product just added.
            repository.getWishList(0, 20).data!!.single()
        }
        // Every size's balance is set to 0 on a local copy, making the product out of stock
        // without changing the server.
        val soldOut = bag.copy(productSizes = bag.productSizes.map { it.copy(balance = 0) })
        val viewModel = WishListViewModel(WishListAnalytics, repository, unused(), unused(), unused(), unused(), unused(),
            unused(), unused(), unused(), WishlistViewModelDelegate(repository),
            SubscriptionEventViewModelDelegateImpl(SubscriptionsRepositoryImpl(store.api)))

        // The product's single size comes back selected.
        assertEquals(listOf(true), viewModel.getProductSizes(soldOut).map { it.isSelected })
    }
}
