/*
 * Adds a product to the wish list through WishListRepositoryImpl and then removes it. After each
 * step it checks both the product-id-to-state map from the flow and the paged list from the
 * server.
 */
package com.dornedex.domain.repository

import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.remote.request.WishListAddRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WishListRepositoryImplTest {

    @get:Rule
    val store = StoreApiRule()

    @Test
    fun addPageAndRemoveUpdateTheStateFlow() = runBlocking {
        store.guestSession()
        val repository = WishListRepositoryImpl(store.api, store.api2, UnitLiveEvent())

        // The flow entry is keyed by the second argument, "101", not by the id in the request.
        repository.addToWishList(WishListAddRequest("10101"), "101")
        assertEquals(mapOf("101" to true), repository.getWishListFlow().first())
        val page = repository.getWishList(0, 20)
        assertEquals(listOf(101), page.data!!.map { it.id })
        // The total counts the items on the server's list, here the one added.
        assertEquals(1, page.total)

        repository.removeFromWishList("101")
        // Removal keeps the key in the map with false instead of dropping it.
        assertEquals(mapOf("101" to false), repository.getWishListFlow().first())
        assertTrue(repository.getWishList(0, 20).data!!.isEmpty())
    }
}
