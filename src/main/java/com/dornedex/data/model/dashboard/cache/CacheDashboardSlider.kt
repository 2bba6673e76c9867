/*
 * Serializable cached dashboard slider that pairs a DashboardType with its blocks, read from the
 * JSON key blocks.
 */
package com.dornedex.data.model.dashboard.cache

import com.dornedex.data.model.dashboard.DashboardType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CacheDashboardSlider(
    val type: DashboardType,
    @SerialName("blocks")
    val dashboardBlocks: List<CacheDashboardBlock>
)
