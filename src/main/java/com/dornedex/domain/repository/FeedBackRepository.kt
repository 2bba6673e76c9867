/*
 * Contract for reading company reviews a page at a time and the company's overall rating.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.Feedback
import com.dornedex.data.model.ProductRating
import com.dornedex.data.model.base.LoadedPageData

interface FeedBackRepository {
    suspend fun getCompanyFeedBacks(page: Int, pageSize: Int): LoadedPageData<Feedback>
    suspend fun getTotalCompanyRating(): ProductRating

}
