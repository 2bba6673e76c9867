/*
 * Injectable class that keeps a ResourcesRepository and declares no members of its own.
 */
package com.dornedex.presentation.profile.certificate

import com.dornedex.domain.repository.ResourcesRepository
import javax.inject.Inject

class GiftCardDestinations @Inject constructor(
    private val resourcesRepository: ResourcesRepository
) {

}
