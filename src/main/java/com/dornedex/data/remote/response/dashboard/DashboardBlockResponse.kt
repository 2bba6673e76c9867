/*
 * Maps a deserialized dashboard block to its cache model, defaulting a missing id to 0 and a
 * missing title to empty.
 */
package com.dornedex.data.remote.response.dashboard

import com.dornedex.data.model.dashboard.cache.CacheDashboardBlock
import kotlinx.serialization.Serializable

@Serializable
data class DashboardBlockResponse(
    val id: Int?,
    val title: String?,
    val elements: List<DashboardBlockElementResponse>?
) {
    companion object {
        suspend fun toCacheModel(response: DashboardBlockResponse): CacheDashboardBlock {
            return CacheDashboardBlock(
                id = response.id ?: 0,
                title = response.title.orEmpty(),
                elements = response.elements?.map {
                    DashboardBlockElementResponse.toCacheModel(it)
                }.orEmpty()
            )
        }
    }
}
