/*
 * Adds and removes one product through WishlistViewModelDelegate over a real
 * WishListRepositoryImpl. It waits on the delegate's result events by idling the main looper, and
 * checks the repository's first page after each change. In between it checks that
 * synchronizeWithWishlistProducts sets the flag back on a copy whose flag was cleared.
 */
package com.dornedex.presentation.wishlist

import android.os.Looper
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductIdentity
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.WishListRepositoryImpl
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WishlistViewModelDelegateTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * A minimal ProductIdentity for product 105; since it is an anonymous object, equality with it
     * is identity.
     */
    private val coat = object : ProductIdentity {
        override val id = 105
        override val article = "10105"
    }

    /**
     * Polls up to 400 times, idling the main looper and sleeping 5 ms, until the event holds
     * Success or Failure. After about 2 s it returns whatever value is there, which makes a
     * caller's cast fail.
     */
    private fun <T> SingleLiveEvent<Resource<T>>.await(): Resource<T>? {
        repeat(400) {
            if (value is Resource.Success || value is Resource.Failure) return value
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
        }
        return value
    }

    @Test
    fun addingAndRemovingAProductChangesTheWishlistAndItsFlags() = runBlocking {
        store.guestSession()
        val repository = WishListRepositoryImpl(store.api, store.api2, UnitLiveEvent())
        val delegate = WishlistViewModelDelegate(repository)

        delegate.updateWishlist(true, coat)
        // The success carries the same identity object that was passed in.
        assertEquals(coat, (delegate.addToWishListResult.await() as Resource.Success).data)
        val page = repository.getWishList(0, 20).data!!
        assertEquals(listOf(105), page.map { it.id })
        // The flags are cleared on copies, then synchronized against the wishlist flow's first
        // emission; 105 is in the wishlist, so the flag must come back true.
        val flagged = delegate.synchronizeWithWishlistProducts(page.map { it.copy(inWishlist = false) }, repository.getWishListFlow().first())
        assertEquals(listOf(true), flagged!!.map { it.inWishlist })

        delegate.updateWishlist(false, coat)
        // The result itself is not checked; the page read afterwards shows the removal.
        delegate.removeFromWishListResult.await()
        assertEquals(emptyList<Int>(), repository.getWishList(0, 20).data!!.map { it.id })
    }
}
