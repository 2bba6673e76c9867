/*
 * Only holds the resources and list-analytics repositories passed in, and adds no behaviour to
 * BaseViewModel.
 */
package com.dornedex.presentation.order.pickup.list

import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel

class PickupListViewModel(
    val resourcesRepository: ResourcesRepository,
    val sharedAnalyticsRepository: ListAnalytics
) : BaseViewModel() {
}
