/*
 * Declares suspending operations to send company feedback and to load one page of product reviews
 * filtered by rank.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.product.reviews.ProductRating
import com.dornedex.data.remote.request.CreateFeedbackRequest

interface ReviewsRepository {
    suspend fun writeCompanyFeedback(body: CreateFeedbackRequest)

    suspend fun getReviews(page: Int, pageSize: Int, rank: Int): LoadedPageData<ProductRating>
}
