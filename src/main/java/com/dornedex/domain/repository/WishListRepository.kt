/*
 * Declares paged loading of wish-list products, adding by request plus size id, removing by
 * barcode, and a flow of per-key flags.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.remote.request.WishListAddRequest
import kotlinx.coroutines.flow.Flow

interface WishListRepository {
    suspend fun getWishList(page: Int, pageSize: Int): LoadedPageData<ProductShort>
    suspend fun addToWishList(wishListAddRequest: WishListAddRequest, sizeId: String)
    suspend fun removeFromWishList(barcode: String)
    fun getWishListFlow(): Flow<Map<String, Boolean>>
}
