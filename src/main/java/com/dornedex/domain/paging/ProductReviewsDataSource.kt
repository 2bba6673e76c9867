/*
 * Pages the reviews of a single product whose id is fixed at construction. Each request sends that
 * id, then page size, then page number.
 */
package com.dornedex.domain.paging

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.product.reviews.ProductRating
import com.dornedex.domain.paging.base.BasePagingSource
import com.dornedex.domain.repository.ReviewsRepository

class ProductReviewsDataSource(private val reviewsRepository : ReviewsRepository, private val productId : Int) : BasePagingSource<ProductRating>() {
    override suspend fun fetchPage(page: Int, pageSize: Int): LoadedPageData<ProductRating> {
        return reviewsRepository.getReviews(productId,pageSize,page)
    }
}
