/*
 * Holds the debug screen's state: a search query, an endpoint flag, a one-shot event, the app
 * version name and the remote-config toggles. The query, version name and toggles are each exposed
 * as a read-only StateFlow over a mutable one. Toggle listeners and dispatch callbacks write to
 * the mutable flows and repositories directly.
 */
package com.dornedex.presentation.debug

import androidx.lifecycle.MutableLiveData
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.AppInfoRepository
import com.dornedex.domain.repository.EndpointProvider
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.SettingsStore
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DebugViewModel(
    val endpointRepository: EndpointProvider,
    val preferencesStorage: PreferencesStorage,
    val appInfoRepository: AppInfoRepository,
    val profileRepository: ProfileRepository,
    val remoteConfigRepository: SettingsStore
) : BaseViewModel() {

    val queryState = MutableStateFlow("")
    val query = queryState.asStateFlow()
    val endpointLiveData = MutableLiveData<Boolean>()
    val eventChannel = SingleLiveEvent<Unit>()
    /**
     * events is the same object as eventChannel, not a read-only view of it.
     */
    val events = eventChannel
    /**
     * Seeded once at construction, so it reflects the repository only when something writes
     * appInfoState.
     */
    val appInfoState = MutableStateFlow(appInfoRepository.versionName)
    val appInfo = appInfoState.asStateFlow()
    val remoteConfigState = MutableStateFlow(remoteConfigRepository.getToggles())
    val remoteConfig = remoteConfigState.asStateFlow()

    init {
        // The endpoint flag is read from the provider once, when the view model is created.
        endpointLiveData.value = endpointRepository.getEnabled()
    }
}
