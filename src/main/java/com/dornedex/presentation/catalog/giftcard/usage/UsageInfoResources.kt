/*
 * Holds a ResourcesRepository and declares no behaviour of its own.
 */
package com.dornedex.presentation.catalog.giftcard.usage

import com.dornedex.domain.repository.ResourcesRepository

class UsageInfoResources(val resourcesRepository: ResourcesRepository)
