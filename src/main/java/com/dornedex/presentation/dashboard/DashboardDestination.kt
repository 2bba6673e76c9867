/*
 * Holds the resources repository and the deeplink resolver that DashboardViewModel.redirect uses
 * to resolve URLs.
 */
package com.dornedex.presentation.dashboard

import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.managers.DeeplinkResolver

class DashboardDestination(
    val resourcesRepository: ResourcesRepository,
    val deeplinkParserManager: DeeplinkResolver
)
