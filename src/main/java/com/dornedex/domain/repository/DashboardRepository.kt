package com.dornedex.domain.repository

import com.dornedex.data.model.MarketingMessage
import com.dornedex.data.model.dashboard.DashboardType
import kotlinx.coroutines.flow.Flow

interface DashboardRepository {
    fun getDashboardFlow(key: String): Flow<MarketingMessage>
    fun getDashboardType(): DashboardType
    fun setDashboardType(type: DashboardType)

    suspend fun saveDashboardType(type: DashboardType, id: Long)

}
