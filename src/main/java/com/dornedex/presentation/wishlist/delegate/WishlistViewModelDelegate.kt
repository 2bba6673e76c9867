/*
 * Drives wishlist changes for a view model. It sends add and remove requests through
 * WishListRepository, publishes each result as a one-shot event, and signals refreshes on a shared
 * flow. Callers merge a latest-state map, keyed by the product id as a string, into plain lists or
 * paging data so inWishlist flags reflect changes made on screen. The refresh flow emits once at
 * construction and again after each repository call returns.
 */
package com.dornedex.presentation.wishlist.delegate

import androidx.paging.PagingData
import androidx.paging.map
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductIdentity
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.remote.request.WishListAddRequest
import com.dornedex.domain.repository.WishListRepository
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WishlistViewModelDelegate(
    val wishListRepository: WishListRepository
) : BaseViewModel() {

    /**
     * One job per direction: a new add cancels a pending add, and a new remove cancels a pending
     * remove, but an add and a remove can run at the same time.
     */
    var addToWishListJob: Job? = null
    var removeFromWishListJob: Job? = null

    /**
     * Add to wish list result
     */
    val addToWishListResult = SingleLiveEvent<Resource<ProductIdentity>>()
    val addToWishListEvent: SingleLiveEvent<Resource<ProductIdentity>> = addToWishListResult

    /**
     * Remove from wish list result
     */
    val removeFromWishListResult = SingleLiveEvent<Resource<ProductIdentity>>()
    val removeFromWishListEvent: SingleLiveEvent<Resource<ProductIdentity>> = removeFromWishListResult

    /**
     * With replay 1, no extra buffer and DROP_OLDEST, tryEmit always succeeds, and a late
     * collector still receives the latest signal.
     */
    val refreshTrigger = MutableSharedFlow<Unit>(1, 0, BufferOverflow.DROP_OLDEST)
    val refreshFlow: SharedFlow<Unit> = refreshTrigger.asSharedFlow()

    init {
        // Seeds the replay cache so the first collector starts with a refresh.
        refreshTrigger.tryEmit(Unit)
    }

    /**
     * Synchronize with wishlist products
     */
    fun synchronizeWithWishlistProducts(
        items: List<ProductShort>?,
        wishlistLatestState: Map<String, Boolean>
    ): List<ProductShort>? {
        // Null in gives null out. Items whose id is absent from the map are returned unchanged.
        // With the map {"42" to false}, item 42 marked true becomes a copy marked false.
        return items?.map {
            val productId = it.id.toString()
            val inWishlist = wishlistLatestState[productId] ?: return@map it
            it.copy(inWishlist = inWishlist)
        }
    }

    /**
     * Synchronize with wishlist products paging
     */
    fun getSynchronizeWithWishlistProductsPaging(
        items: PagingData<ProductShort>?,
        wishlistLatestState: Map<String, Boolean>
    ): PagingData<ProductShort> {
        // Unlike the list version, null paging data becomes an empty PagingData rather than null.
        return if (items != null) {
            items.map {
                val productId = it.id.toString()
                val inWishlist = wishlistLatestState[productId]
                if (inWishlist != null) return@map it.copy(inWishlist = inWishlist)
                it
            }
        } else {
            PagingData.empty()
        }
    }

    /**
     * Update wishlist
     */
    fun updateWishlist(addToWish: Boolean, product: ProductIdentity) {
        // true adds and false removes, matching the negated flag sent from the adapter's heart
        // click.
        if (addToWish) {
            addToWishListJob?.cancel(null)
            addToWishListJob = launchLoadData(addToWishListResult) {
                // Adding sends the product's article in the body, while removal uses only the id.
                val body = WishListAddRequest(product.article)
                wishListRepository.addToWishList(body, product.id.toString())
                refreshTrigger.tryEmit(Unit)
                // Returning the product makes the result event carry the identity of the product
                // that changed.
                product
            }
        } else {
            removeFromWishListJob?.cancel(null)
            removeFromWishListJob = launchLoadData(removeFromWishListResult) {
                wishListRepository.removeFromWishList(product.id.toString())
                refreshTrigger.tryEmit(Unit)
                product
            }
        }
    }

}
