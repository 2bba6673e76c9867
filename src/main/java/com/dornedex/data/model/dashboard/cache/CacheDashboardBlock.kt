/*
 * Serializable cache model of one dashboard block, a titled and ordered list of elements.
 */
package com.dornedex.data.model.dashboard.cache

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CacheDashboardBlock(
    @SerialName("id")
    val id: Int,
    val title: String,
    val elements: List<CacheDashboardBlockElement>,
)
