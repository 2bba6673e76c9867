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
            data = response?.result?.reviews?.map {
                Feedback(it.rating ?: 0.0, it.author ?: "", it.title ?: "", it.comment ?: "", it.reply ?: "", it.createdAt ?: 0)
            },
            total = response?.total ?: 0
        )
    }

    override suspend fun getTotalCompanyRating(): ProductRating {
        // Only the aggregate fields are read, so a page size of 0 is requested.
        val response = apiService.getCompanyReviews(1, 0)
        val rating = response.result
        return ProductRating(
            total = rating.reviewCount?.toInt() ?: 0,
            averageScore = (rating.averageRating?.toFloat() ?: 0.0f)
        )
    }
}
