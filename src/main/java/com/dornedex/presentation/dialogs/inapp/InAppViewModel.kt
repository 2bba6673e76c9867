/*
 * Reports analytics events for an in-app dialog. Each of the three handlers reads the current
 * InApp in state and sends its title, targetName and button URL to a different TripleStringTracker
 * method: trackPair when the dialog is viewed, trackGroup on close and trackBatch on the action
 * button. State must hold the shown InApp before any handler runs, or the values of the default
 * InApp() are reported.
 */
package com.dornedex.presentation.dialogs.inapp

import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.inapp.InApp
import com.dornedex.domain.repository.AppInfoRepository
import com.dornedex.domain.repository.analytics.TripleStringTracker
import com.dornedex.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InAppViewModel @Inject constructor(
    internal val destinations: InAppDestinations,
    internal val appInfoRepository: AppInfoRepository,
    private val inAppAnalyticsRepository: TripleStringTracker
) : BaseViewModel() {

    /**
     * Starts as a default InApp(); uiState exposes the same value read-only.
     */
    internal val state = MutableStateFlow(InApp())
    val uiState = state.asStateFlow()

    fun viewInApp() {
        viewModelScope.launch {
            val title = state.value.title
            // When there is no button, the URL is sent as an empty string rather than null.
            val url = state.value.button?.url.orEmpty()
            val targetName = state.value.targetName
            inAppAnalyticsRepository.trackPair(title, targetName, url)
        }
    }

    fun clickOnCloseButton() {
        viewModelScope.launch {
            val title = state.value.title
            val url = state.value.button?.url.orEmpty()
            val targetName = state.value.targetName
            inAppAnalyticsRepository.trackGroup(title, targetName, url)
        }
    }

    fun clickOnActionButton() {
        viewModelScope.launch {
            val title = state.value.title
            val url = state.value.button?.url.orEmpty()
            val targetName = state.value.targetName
            inAppAnalyticsRepository.trackBatch(title, targetName, url)
        }
    }

}
