/*
 * Builds a CartViewModel whose cart and wish-list repositories use the rule's api, while most
 * other collaborators are Proxies. One unit of the barcode is put into the cart through the
 * repository before getShoppingCart loads it, and shownCart polls uiStateFlow for the loaded data.
 * The first test checks quantity change, totals and removal through the view model's own calls.
 * The second presses the row buttons and reads the count back from the repository, polling because
 * the change may land after the call returns.
 */
package com.dornedex.presentation.shoppingcart

import android.os.Looper
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.cart.Cart
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.domain.repository.CartRepositoryImpl
import com.dornedex.domain.repository.PaymentPreferences
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.WishListRepositoryImpl
import com.dornedex.managers.DeeplinkResolver
import com.dornedex.presentation.dialogs.inapp.InAppDestinations
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegateImpl
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    // Product 101, first colour, size S (online stock 3).
    private val barcode = 2000000101001L

    // Collaborators the cart never reaches here; strings and accompaniments answer, the rest fail the test.
    private inline fun <reified T> collaborator(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.name) {
                "getString" -> "Add to the look"
                "getAccompaniments" -> emptyList<Any>()
                else -> error("unexpected ${method.name}")
            }
        } as T

    /**
     * Up to 200 rounds of looper idling and 20 ms sleeps. Returns the first cart data found in
     * cartResult; a null from getData means the cart is not loaded yet.
     */
    private fun shownCart(viewModel: CartViewModel): Cart {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.uiStateFlow.value.cartResult.getData()?.let { return it }
            Thread.sleep(20)
        }
        error("the cart was not shown")
    }

    @Test
    fun listChangeRemoveAndTotals() = runBlocking {
        store.guestSession()
        val cartRepository = CartRepositoryImpl(store.api, store.api2, UnitLiveEvent())
        cartRepository.updateCart(barcode, CartRequest(barcode, quantity = 1))
        val wishList = WishListRepositoryImpl(store.api, store.api2, UnitLiveEvent())
        // Any collaborator call other than getString or getAccompaniments throws, so the flows
        // below must stay within the real cart and wish-list repositories and those two answers.
        val viewModel = CartViewModel(
            collaborator(), cartRepository, collaborator<PaymentPreferences>(), CartRoutes,
            collaborator(), collaborator(), collaborator(), collaborator(), collaborator(), wishList,
            collaborator(), collaborator(), WishlistViewModelDelegate(wishList),
            InAppViewModelDelegateImpl(collaborator(), collaborator(), InAppDestinations(DeeplinkResolver(collaborator()))),
        )

        viewModel.getShoppingCart()
        val cart = shownCart(viewModel)
        assertEquals(listOf(101), cart.items.map { it.id })
        assertEquals(1, cart.items.single().count)

        // Asking again for quantity 1 takes the row from 1 to 2, so the request's quantity is
        // added to what the cart already holds.
        val changed = viewModel.updateCart(barcode, CartRequest(barcode, quantity = 1))
        assertEquals(2, changed.items.single().count)
        assertTrue(changed.summary.totalCost.isNotBlank())
        // The total is non-blank and differs from the total for one unit.
        assertTrue(changed.summary.totalCost != cart.summary.totalCost)

        // deleteCart returns a pair, destructured into the cart after removal and the barcode it
        // removed.
        val (afterRemove, removed) = deleteCart(viewModel, barcode)
        assertEquals(barcode, removed)
        assertTrue(afterRemove.items.isEmpty())
    }

    /**
     * Polls the repository until the counts summed over all rows equal expected. If that never
     * happens, it returns the last sum, so assertEquals reports the actual number.
     */
    private fun countInCart(cartRepository: CartRepositoryImpl, expected: Int): Int {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val count = runBlocking { cartRepository.getCart() }.items.sumOf { it.count }
            if (count == expected) return count
            Thread.sleep(20)
        }
        return runBlocking { cartRepository.getCart() }.items.sumOf { it.count }
    }

    @Test
    fun rowButtonsSetTheItemCount() {
        store.guestSession()
        val cartRepository = CartRepositoryImpl(store.api, store.api2, UnitLiveEvent())
        runBlocking { cartRepository.updateCart(barcode, CartRequest(barcode, quantity = 1)) }
        val wishList = WishListRepositoryImpl(store.api, store.api2, UnitLiveEvent())
        val viewModel = CartViewModel(
            collaborator(), cartRepository, collaborator<PaymentPreferences>(), CartRoutes,
            collaborator(), collaborator(), collaborator(), collaborator(), collaborator(), wishList,
            collaborator(), collaborator(), WishlistViewModelDelegate(wishList),
            InAppViewModelDelegateImpl(collaborator(), collaborator(), InAppDestinations(DeeplinkResolver(collaborator()))),
        )
        viewModel.getShoppingCart()
        val row = shownCart(viewModel).items.single()

        viewModel.increaseItemCount(row)
        // The count is polled because the change may land after increaseItemCount returns.
        assertEquals(2, countInCart(cartRepository, 2))
        // A row showing one item goes away when decreased.
        viewModel.decreaseItemCount(row)
        assertEquals(0, countInCart(cartRepository, 0))
    }
}
