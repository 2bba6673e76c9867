/*
 * Declares suspending lookups of landing information for one point ID and of short product records
 * for several IDs.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.landing.LandingInfo
import com.dornedex.data.model.product.ProductShort

interface LookupRepository {
    suspend fun getPointById(pointId: Int): LandingInfo
    suspend fun getPointsByIds(pointIds: List<Int>, perPage: Int): List<ProductShort>
}
