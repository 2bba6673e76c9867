/*
 * Runs CartRepositoryImpl through add, list and delete against the test server. It checks that
 * adding fires the icon event and that each response reflects the cart's new content.
 */
package com.dornedex.domain.repository

import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.remote.request.cart.CartRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartRepositoryImplTest {

    @get:Rule
    val store = StoreApiRule()

    // Product 101, first colour, size S (online stock 3).
    private val barcode = 2000000101001L

    @Test
    fun addListAndRemoveSignalIcons() = runBlocking {
        // The cart calls need a session, so a guest token is taken first.
        store.guestSession()
        val icons = UnitLiveEvent()
        val repository = CartRepositoryImpl(store.api, store.api2, icons)

        val added = repository.updateCart(barcode, CartRequest(barcode, quantity = 2))
        assertEquals(listOf(101), added.items.map { it.id })
        // A UnitLiveEvent holding Unit shows that the repository signalled the icons after the
        // update.
        assertEquals(Unit, icons.value)

        val listed = repository.getCartInfo(null, null, "order")
        // Listing must show a single line that carries the quantity 2 sent in the update.
        assertEquals(2, listed.items.single().count)

        assertTrue(repository.deleteFromCart(barcode).items.isEmpty())
        assertTrue(repository.getCart().items.isEmpty())
    }
}
