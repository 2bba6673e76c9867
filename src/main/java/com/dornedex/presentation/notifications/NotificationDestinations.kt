/*
 * Wraps a single ResourcesRepository reference and declares no members or behavior beyond it.
 */
package com.dornedex.presentation.notifications

import com.dornedex.domain.repository.ResourcesRepository

class NotificationDestinations(val resourcesRepository: ResourcesRepository)
