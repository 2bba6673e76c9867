/*
 * View model for the usage-info sheet; it adds no members to BaseViewModel and only keeps its two
 * dependencies.
 */
package com.dornedex.presentation.catalog.giftcard.usage

import com.dornedex.domain.repository.SessionRepository
import com.dornedex.presentation.base.BaseViewModel

class UsageInfoViewModel(
    private val destinations: UsageInfoResources,
    private val sessionRepository: SessionRepository
) : BaseViewModel()
