/*
 * Applies a CartAction to a two-row list and checks which rows keep their plus and minus buttons
 * enabled. The first row comes from a real updateCart answer, and the second is a copy that
 * differs only in barcode.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.domain.repository.CartRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartActionTest {
    @get:Rule
    val store = StoreApiRule()

    @Test
    fun countChangeBlocksTheButtonsOfOtherItems() = runBlocking {
        store.guestSession()
        val barcode = 2000000101001L
        // After one unit is added, the cart must hold exactly one row; single throws otherwise.
        val item = CartRepositoryImpl(store.api, store.api2, UnitLiveEvent())
            .updateCart(barcode, CartRequest(barcode, quantity = 1)).items.single()

        @Suppress("UNCHECKED_CAST")
        val items = CartAction(item, 1)(listOf(item, item.copy(barcode = 1L))) as List<CartItem>
        // Only the row sharing the acted-on item's barcode keeps its buttons; the row with barcode
        // 1L has both turned off.
        assertEquals(listOf(true, false), items.map { it.isPlusEnable })
        assertEquals(listOf(true, false), items.map { it.isMinusEnable })
    }
}
