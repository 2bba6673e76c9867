/*
 * Holds the state of the FAQ detail screen in a mutable flow that starts from a default
 * FaqDetailsUiState. The flow is published read-only as uiState, and the injected repositories,
 * analytics and intent helper are kept as constructor properties.
 */
package com.dornedex.presentation.profile.faq.detail

import com.dornedex.data.model.faq.FaqDetailsUiState
import com.dornedex.domain.repository.ContactRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.utils.ContactIntents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FaqDetailViewModel(
    internal val contactRepository: ContactRepository,
    internal val profileRepository: ProfileRepository,
    private val faqDetailDestinations: FaqDetailCompanion,
    internal val sharedAnalyticsRepository: ListAnalytics,
    internal val resourcesRepository: ResourcesRepository,
    internal val communicationIntentCreator: ContactIntents
) : BaseViewModel() {

    /**
     * Internal, so code in the same module can write new states here, while outside callers only
     * see uiState.
     */
    internal val mutableUiState = MutableStateFlow(FaqDetailsUiState())
    /**
     * asStateFlow gives collectors a read-only view, so they cannot cast it back and emit.
     */
    val uiState: StateFlow<FaqDetailsUiState> = mutableUiState.asStateFlow()

}
