/*
 * Holds a search correction and product ids, both empty by default.
 */
package com.dornedex.data.model.analytics.diginetica

data class SearchDigineticaAnalyticsInfo(
        val correction: String = "",
        val productListIds: List<Int> = emptyList()
)
