/*
 * Reads the app version with build and the OS version from the repository once, when the view
 * model is created, and exposes each as a read-only state flow.
 */
package com.dornedex.presentation.profile.aboutapp

import com.dornedex.domain.repository.AppInfoRepository
import com.dornedex.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AboutViewModel @Inject constructor(
    appInfoRepository: AppInfoRepository
) : BaseViewModel() {

    /**
     * asStateFlow hides the mutable flow and nothing else updates it, so each value stays fixed
     * for the view model's lifetime.
     */
    val appVersion: StateFlow<String> = MutableStateFlow(appInfoRepository.versionWithBuild).asStateFlow()

    val osVersion: StateFlow<String> = MutableStateFlow(appInfoRepository.osVersion).asStateFlow()
}
