/*
 * Syncs the gender tab layout to a chosen dashboard type, attaches the fragment's tab listener,
 * then requests in-app content for that type.
 */
package com.dornedex.presentation.dashboard

import com.dornedex.data.model.dashboard.DashboardType

class DashboardTypeSelectedHandler(private val fragment: DashboardFragment) : (DashboardType) -> Unit {

    override fun invoke(gender: DashboardType) {
        // Tabs are matched by enum ordinal, and if no tab exists at that position the selection is
        // skipped.
        fragment.binding.tabLayoutGender.getTabAt(gender.ordinal)?.let { tab ->
            fragment.binding.tabLayoutGender.selectTab(tab, true)
        }
        // The listener is attached after selectTab, so the selection made just above does not go
        // through it.
        fragment.binding.tabLayoutGender.addOnTabSelectedListener(fragment.tabSelectedListener)
        fragment.viewModel.getInApp(gender, fragment.activityViewModel.isActive)
    }
}
