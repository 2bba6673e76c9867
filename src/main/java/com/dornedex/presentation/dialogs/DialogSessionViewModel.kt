/*
 * View model with no logic of its own; it only holds the injected session repository and
 * destinations.
 */
package com.dornedex.presentation.dialogs

import com.dornedex.domain.repository.SessionRepository
import com.dornedex.presentation.base.BaseViewModel
import javax.inject.Inject

internal class DialogSessionViewModel @Inject constructor(
    val sessionRepository: @JvmSuppressWildcards SessionRepository,
    val destinations: @JvmSuppressWildcards Destinations,
) : BaseViewModel()
