/*
 * Turns a deserialized dashboard slider payload into a timestamped cache entry: toCacheModel
 * converts the response through toModel, which converts each block with
 * DashboardBlockResponse.toCacheModel, then pairs the result with the current wall-clock time in
 * milliseconds.
 */
package com.dornedex.data.remote.response.dashboard

import com.dornedex.data.model.Sex
import com.dornedex.data.model.cache.CacheData
import com.dornedex.data.model.dashboard.DashboardType
import com.dornedex.data.model.dashboard.cache.CacheDashboardSlider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.serialization.Serializable

@Serializable
data class DashboardSliderResponse(
    val gender: Sex?,
    val type: DashboardType?,
    val blocks: List<DashboardBlockResponse>?,
) {

    companion object {
        @FlowPreview
        @ExperimentalCoroutinesApi
        suspend fun toCacheModel(response: DashboardSliderResponse): CacheData<CacheDashboardSlider> {
            val cacheDashboardSlider = response.toModel()
            return CacheData(cacheDashboardSlider, System.currentTimeMillis())
        }

        @FlowPreview
        @ExperimentalCoroutinesApi
        suspend fun DashboardSliderResponse.toModel(): CacheDashboardSlider {
            // A null type falls back to FEMALE and a null block list becomes an empty list, so the
            // cache model holds no nulls for these fields.
            return CacheDashboardSlider(
                type = type ?: DashboardType.FEMALE,
                dashboardBlocks = blocks?.map {
                    DashboardBlockResponse.toCacheModel(it)
                } ?: emptyList()

            )
        }
    }

}
