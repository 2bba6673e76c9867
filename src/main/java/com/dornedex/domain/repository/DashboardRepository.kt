package com.dornedex.domain.repository

import com.dornedex.data.model.MarketingMessage
import com.dornedex.data.model.dashboard.DashboardSlider
import com.dornedex.data.model.dashboard.DashboardType
import kotlinx.coroutines.flow.Flow

interface DashboardRepository {
    fun getDashboardFlow(key: String): Flow<MarketingMessage>
    fun getDashboardType(): DashboardType
    fun setDashboardType(type: DashboardType)

    /**
     * Loads the type's home page, or reads it from the cache while it is younger than
     * cacheLifetimeMs.
     */
    suspend fun saveDashboardType(type: DashboardType, cacheLifetimeMs: Long): DashboardSlider

}
