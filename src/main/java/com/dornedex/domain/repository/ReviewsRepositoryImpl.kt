/*
 * Forwards feedback to the store API and turns a paged reviews response into LoadedPageData of
 * ProductRating. writeCompanyFeedback discards whatever the API returns. The rank argument is
 * passed to the API unchanged, and no filtering happens on this side.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.product.reviews.ProductInfoRating
import com.dornedex.data.model.product.reviews.ProductRating
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.request.CreateFeedbackRequest
import com.dornedex.data.remote.response.product.toProductColor

class ReviewsRepositoryImpl(private val api: StoreApiService) : ReviewsRepository {
    override suspend fun writeCompanyFeedback(body: CreateFeedbackRequest) {
        api.updateCompanyReview(body)
    }

    override suspend fun getReviews(page: Int, pageSize: Int, rank: Int): LoadedPageData<ProductRating> =
            api.getProductReviews(page, pageSize, rank).run {
                // A null response, result or item list leaves data null, and a missing total
                // becomes 0.
                LoadedPageData(
                        data = this?.result?.items?.map {
                            // Null items are kept rather than dropped, becoming ratings with empty
                            // strings, rank 0.0 and createdAt 0, while answer is passed through
                            // and may stay null.
                            ProductRating(
                                    name = it?.name.orEmpty(),
                                    city = it?.city.orEmpty(),
                                    rank = it?.rank ?: 0.0,
                                    comment = it?.comment.orEmpty(),
                                    answer = it?.answer,
                                    createdAt = it?.createdAt ?: 0,
                                    productInfo = it?.product?.run {
                                        // productInfo stays null when the review has no product; a
                                        // product without an id gets id 0.
                                        ProductInfoRating(
                                                id = id ?: 0,
                                                article = article.orEmpty(),
                                                color = color.toProductColor(null)
                                        )
                                    }
                            )
                        },
                        total = this?.total ?: 0
                )
            }
}
