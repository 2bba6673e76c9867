/*
 * Drives the code-check step of phone sign-in. getCode asks AuthRepository to send a code for a
 * phone and launch strategy, and sendCode verifies the entered code. getProfileData loads the
 * profile, and each of these three results goes through launchLoadData into its own observable
 * holder. login and viewAnalytic run in viewModelScope, so their work is cancelled with the
 * ViewModel; they report analytics and update stored profile and session state.
 */
package com.dornedex.presentation.auth.checkcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.remote.response.CodeMessageResponse
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent
import kotlinx.coroutines.launch

class CheckCodeViewModel(
    val authRepository: AuthRepository,
    val sessionRepository: SessionStorage,
    private val checkCodeDestinations: CheckCodeDestinations,
    val firebaseAnalyticsManager: AnalyticsTracker,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val appMetricaRepository: AnalyticsEventLogger,
    val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    private val profileRepository: ProfileRepository,
    private val resourcesRepository: ResourcesRepository
) : BaseViewModel() {

    /**
     * Receives the requestCode result started by getCode.
     */
    private val _codeResult = SingleLiveEvent<Resource<CodeMessageResponse>>()
    val codeResult: SingleLiveEvent<Resource<CodeMessageResponse>> get() = _codeResult

    /**
     * Receives the verifyCode result started by sendCode.
     */
    private val _profileResult = SingleLiveEvent<Resource<SendCodeResponse>>()
    val profileResult: SingleLiveEvent<Resource<SendCodeResponse>> get() = _profileResult

    /**
     * This is a MutableLiveData, unlike the two holders above, so an observer that attaches later
     * receives the last profile Resource again. Outside code sees only a read-only LiveData view.
     */
    private val _profileData = MutableLiveData<Resource<Profile>>()
    val profileData: LiveData<Resource<Profile>> get() = _profileData

    fun viewAnalytic() {
        viewModelScope.launch {
            // The list id tracked for this screen is read from the R.string.code_entering
            // resource.
            val categoryID = resourcesRepository.getString(R.string.code_entering)
            sharedAnalyticsRepository.trackListId(categoryID)
        }
    }

    fun getCode(phone: String, launchStrategy: PhoneLaunchStrategy) {
        // The click listener calls this with the nav-args phone after toPlusPhone has converted
        // it.
        launchLoadData(_codeResult) {
            authRepository.requestCode(phone, launchStrategy)
        }
    }

    fun sendCode(phone: String, code: String) {
        launchLoadData(_profileResult) {
            authRepository.verifyCode(phone, code)
        }
    }

    /**
     * All steps run in order inside one coroutine: the login and screen events come first, then
     * the geo branch, and the device session token is saved last.
     */
    fun login() {
        viewModelScope.launch {
            firebaseAnalyticsManager.logLogin("phone")
            appMetricaRepository.logScreen("phone")
            // When geo data is stored, a resume event is sent. Otherwise a dismiss event tagged
            // "phone" is logged and the geo data is cleared.
            if (profileRepository.hasGeoData())
                appsFlyerAnalyticsManager.logResume()
            else {
                appsFlyerAnalyticsManager.logDismiss("phone")
                profileRepository.clearGeoData()
            }
            profileRepository.saveDeviceSessionToken()
        }
    }

    fun getProfileData() {
        launchLoadData(_profileData) {
            // The cast types the block's result as Profile to match _profileData. A result of any
            // other type throws ClassCastException inside the block.
            profileRepository.getProfileData() as Profile
        }
    }
}
