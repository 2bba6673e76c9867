/*
 * Bundles the app-info, resources and session repositories used by payment code so they can be
 * passed around as one object.
 */
package com.dornedex.data.payment

import com.dornedex.domain.repository.AppInfoRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage

class PaymentDependencies(
    val appInfoRepository: AppInfoRepository,
    val resourcesRepository: ResourcesRepository,
    val sessionRepository: SessionStorage,
)
