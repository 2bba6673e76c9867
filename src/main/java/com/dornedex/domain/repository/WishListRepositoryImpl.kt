/*
 * Adds and removes wishlist products through the core API, tracking each product id's last known
 * state in a map that is republished as a read-only StateFlow after every attempt. On success it
 * also fires a unit event so icons redraw; the wishlist page itself comes from the mobile API.
 */
package com.dornedex.domain.repository

import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.request.WishListAddRequest
import com.dornedex.data.remote.response.product.ProductShortResponse.Companion.toProductShort
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WishListRepositoryImpl @Inject constructor(
    private val coreApiService: StoreApiService,
    private val mobileApiService: StoreApiService2,
    private val updateIconsLiveData: UnitLiveEvent
) : WishListRepository {
    /**
     * Mutable source of truth; wishlistFlow only receives copies of it, so collectors never see
     * later edits.
     */
    private val wishlistStatus = mutableMapOf<String, Boolean>()
    private val wishlistFlow = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    override suspend fun removeFromWishList(id: String) {
        try {
            coreApiService.removeFromWishlist(id)
            wishlistStatus[id] = false
        } catch (e: Exception) {
            // On failure the id is marked as still in the wishlist, then the error propagates.
            wishlistStatus[id] = true
            throw e
        } finally {
            // Runs on success and failure alike, so the flow always matches the map.
            wishlistFlow.value = wishlistStatus.toMap()
        }
        // Icons are refreshed only after a successful request
        updateIconsLiveData.emit()
    }

    override fun getWishListFlow(): StateFlow<Map<String, Boolean>> = wishlistFlow.asStateFlow()

    override suspend fun addToWishList(wishListAddRequest: WishListAddRequest, id: String) {
        try {
            coreApiService.addToWishlist(wishListAddRequest)
            wishlistStatus[id] = true
        } catch (e: Exception) {
            wishlistStatus[id] = false
            throw e
        } finally {
            wishlistFlow.value = wishlistStatus.toMap()
        }
        updateIconsLiveData.emit()
    }

    override suspend fun getWishList(page: Int, pageSize: Int): LoadedPageData<ProductShort> {
        // A null total becomes 0.
        return mobileApiService.getWishlist(page, pageSize).let {
            LoadedPageData(
                it.result.list.map { toProductShort(it) },
                it.total ?: 0
            )
        }
    }

}
