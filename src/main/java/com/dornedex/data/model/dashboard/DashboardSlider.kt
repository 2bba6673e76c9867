/*
 * Groups dashboard blocks under a DashboardType and compares sliders by type and by the contents
 * of the block list.
 */
package com.dornedex.data.model.dashboard

import kotlin.collections.emptyList

class DashboardSlider(
    val type: DashboardType = DashboardType.FEMALE,
    val dashboardBlocks: List<DashboardBlock> = emptyList(),
) {

    /**
     * Keeps the current type and swaps in the given blocks. Equality then depends on the elements
     * of the new list, not on its list class.
     */
    fun copyWithBlocks(dashboardBlocks: ArrayList<DashboardBlock>) = DashboardSlider(type, dashboardBlocks)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardSlider) return false

        if (type != other.type) return false
        if (dashboardBlocks != other.dashboardBlocks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + dashboardBlocks.hashCode()
        return result
    }

    override fun toString(): String {
        return "DashboardSlider(type=$type, dashboardBlocks=$dashboardBlocks)"
    }


}
