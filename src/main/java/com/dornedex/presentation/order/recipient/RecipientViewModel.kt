/*
 * Holds the recipient form's UI state in one mutable state flow and exposes it read-only through
 * state. Edits come in through submitInput, which replaces the state by way of the reduce
 * extension and passes the profile validator along so the input can be checked as the state is
 * rebuilt.
 */
package com.dornedex.presentation.order.recipient

import com.dornedex.data.model.profile.ProfileInfoInputType
import com.dornedex.data.model.recipient.RecipientUiState
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.repository.CartRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.extensions.reduce
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.profile.personaldata.aboutme.validator.ProfileValidator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RecipientViewModel(
    internal val sessionRepository: SessionStorage,
    private val recipientDestinations: RecipientDirections,
    internal val firebaseAnalyticsManager: AnalyticsTracker,
    internal val sharedAnalyticsRepository: ListAnalytics,
    internal val appMetricaRepository: AnalyticsEventLogger,
    internal val cartRepository: CartRepository,
    internal val resourcesRepository: ResourcesRepository,
    internal val personalInfoValidator: ProfileValidator,
) : BaseViewModel() {
    /**
     * Internal so that code in the same module can read or change the state directly. In this
     * class it is changed only through reduce.
     */
    internal val mutableState: MutableStateFlow<RecipientUiState> =
        MutableStateFlow(RecipientUiState())

    /**
     * Observers collect this read-only view, so they cannot write to the flow.
     */
    val state: StateFlow<RecipientUiState> = mutableState.asStateFlow()

    /**
     * The three-argument submitInput called inside the lambda is a different overload from this
     * two-argument method, so the call does not recurse.
     */
    fun submitInput(inputText: String, inputType: ProfileInfoInputType): Unit =
        mutableState.reduce { submitInput(inputText, inputType, personalInfoValidator) }
}
