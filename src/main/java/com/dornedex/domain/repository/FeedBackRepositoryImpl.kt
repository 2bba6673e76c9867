/*
 * Maps the store API's company-review response into domain models, filling each missing field with
 * an empty string or zero.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.Feedback
import com.dornedex.data.model.ProductRating
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.remote.apiservice.StoreApiService
import javax.inject.Inject

class FeedBackRepositoryImpl @Inject constructor(
    private val apiService: StoreApiService
) : FeedBackRepository {

    override suspend fun getCompanyFeedBacks(page: Int, pageSize: Int): LoadedPageData<Feedback> {
        val response = apiService.getCompanyReviews(page, pageSize)
        return LoadedPageData(
            data = response?.result?.items?.map {
                // Null review fields become 0.0, empty text or 0, so Feedback never holds nulls; a
                // missing items list leaves data null.
                Feedback(it.rank ?: 0.0, it.name ?: "", it.comment ?: "", it.answer ?: "", it.city ?: "", it.createdAt ?: 0)
            },
            total = response?.total ?: 0
        )
    }

    override suspend fun getTotalCompanyRating(): ProductRating {
        // Requests page 1 with page size 0 and uses only the aggregate rank and mark count.
        val response = apiService.getCompanyReviews(1, 0)
        val rating = response.result
        return ProductRating(
            id = rating.totalMarks ?: 0,
            rating = rating.rank ?: 0.0f,
            category = null
        )
    }
}
