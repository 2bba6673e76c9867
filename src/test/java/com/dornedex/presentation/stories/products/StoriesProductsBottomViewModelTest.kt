/*
 * Checks that StoriesProductsBottomViewModel returns a story page's products in the order the page
 * asks for them. The view model is built over real repositories on the StoreApiRule's API, with
 * dynamic proxies in place of the dependencies this call does not drive.
 */
package com.dornedex.presentation.stories.products

import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.StoriesRepositoryImpl
import com.dornedex.domain.repository.SubscriptionsRepositoryImpl
import com.dornedex.domain.repository.WishListRepositoryImpl
import com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoriesProductsBottomViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * Builds a dynamic proxy for interface T whose every method returns null; it only fills
     * constructor slots here.
     */
    private inline fun <reified T> quiet(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun theSheetListsThePagesProductsInTheOrderOfTheirIds() = runBlocking {
        store.guestSession()
        val subscriptions = SubscriptionsRepositoryImpl(store.api)
        val viewModel = StoriesProductsBottomViewModel(
            StoriesRepositoryImpl(store.api), ProductsDestinationRepository(), quiet(), quiet(), quiet(), quiet(),
            quiet(), WishlistViewModelDelegate(WishListRepositoryImpl(store.api, store.api2, UnitLiveEvent())),
            SubscriptionEventViewModelDelegateImpl(subscriptions)
        )
        // Story 1 holds products 105, 103 and 106; the page asks for 106 then 105.
        val products = viewModel.getProducts(1, intArrayOf(106, 105))
        // The result follows the requested order, 106 then 105, not the story's order 105, 103,
        // 106, and 103 is left out because the page did not ask for it.
        assertEquals(listOf(106, 105), products.map { it.id })
    }
}
