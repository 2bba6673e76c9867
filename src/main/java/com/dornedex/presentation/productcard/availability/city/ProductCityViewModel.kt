package com.dornedex.presentation.productcard.availability.city

import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel

/**
 * ViewModel class for City Choose screen
 */
class ProductCityViewModel(
    val resourcesRepository: ResourcesRepository,
    val sharedAnalyticsRepository: ListAnalytics
) : BaseViewModel() {
}
