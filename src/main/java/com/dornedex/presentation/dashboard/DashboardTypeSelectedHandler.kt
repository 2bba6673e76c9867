package com.dornedex.presentation.dashboard

import com.dornedex.data.model.dashboard.DashboardType

class DashboardTypeSelectedHandler(private val fragment: DashboardFragment) : (DashboardType) -> Unit {

    override fun invoke(gender: DashboardType) {
        // The tab position is the type's ordinal, so tab order must follow the enum order.
        fragment.getViewBinding().tabLayout.getTabAt(gender.ordinal)?.let { tab ->
            fragment.getViewBinding().tabLayout.selectTab(tab, true)
        }
        // Added after the selection, so this programmatic selection does not reach it unless it
        // was already registered.
        fragment.getViewBinding().tabLayout.addOnTabSelectedListener(fragment.tabSelectedListener)
        fragment.getViewModel().getInApp(gender, fragment.activityViewModel.isActive)
    }
}
