/*
 * Only holds the given ResourcesRepository and DeeplinkResolver as public properties and declares
 * no methods.
 */
package com.dornedex.presentation.catalog.subcategories

import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.managers.DeeplinkResolver

class SubcategoryNavigator(
    val resourcesRepository: ResourcesRepository,
    val deeplinkParseManager: DeeplinkResolver
) {
}
