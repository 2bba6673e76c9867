/*
 * Wraps a ResourcesRepository in a single holder object.
 */
package com.dornedex.presentation.catalog.productlist

import com.dornedex.domain.repository.ResourcesRepository

class ResourcesHolder(
    val resourcesRepository: ResourcesRepository,
)
