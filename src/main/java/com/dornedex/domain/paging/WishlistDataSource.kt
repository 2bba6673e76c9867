/*
 * Pages wishlist products, passing page number before page size. Every refresh restarts at key 0
 * whatever the current PagingState holds, since the state argument is ignored.
 */
package com.dornedex.domain.paging

import androidx.paging.PagingState
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.product.ProductShort
import com.dornedex.domain.paging.base.BasePagingSource
import com.dornedex.domain.repository.WishListRepository

class WishlistDataSource(private val wishlistRepository: WishListRepository) :
    BasePagingSource<ProductShort>() {

    override suspend fun fetchPage(page: Int, pageSize: Int): LoadedPageData<ProductShort> {
        return wishlistRepository.getWishList(page, pageSize)
    }

    override fun getRefreshKey(state: PagingState<Int, ProductShort>) = 0
}
