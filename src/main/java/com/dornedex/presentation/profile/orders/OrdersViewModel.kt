package com.dornedex.presentation.profile.orders

import com.dornedex.R
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand.BackCommand

class OrdersViewModel(
    private val destinations: OrdersFragmentDirections,
    val sharedAnalyticsRepository: ListAnalytics,
    val resourcesRepository: ResourcesRepository
) : BaseViewModel() {

    /**
     * Returns to the profile screen, passing both the profile destination id and the directions to
     * reach it.
     */
    fun openProfile() {
        navigate(BackCommand(
            destinationId = R.id.profileFragment,
            // Back to the profile, which stays (as the other screens going back to it pop).
            inclusive = false,
            directions = ActionOrdersFragmentToProfileFragment()
        ))
    }
}
