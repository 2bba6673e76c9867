/*
 * Drives e-mail sign-in for the enter-e-mail screen. The submit listener calls sendLoginPassword,
 * which first launches setAuthByEmail with true and then loads the result of authRepository.signIn
 * into mutableAuthResult. The screen observes that result through authResult, and a profile result
 * is exposed the same way, as a read-only LiveData over a mutable holder.
 */
package com.dornedex.presentation.auth.enteremail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent

class EnterEmailViewModel(
    val authRepository: AuthRepository,
    val sessionRepository: SessionStorage,
    val destinations: FaqDetailRouter,
    val firebaseAnalyticsManager: AnalyticsTracker,
    val appMetricaRepository: AnalyticsEventLogger,
    val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    val profileRepository: ProfileRepository,
    val resourcesRepository: ResourcesRepository,
    val sharedAnalyticsRepository: ListAnalytics
) : BaseViewModel() {

    private val mutableAuthResult = SingleLiveEvent<Resource<SendCodeResponse>>()
    /**
     * Same object as mutableAuthResult, so whatever launchLoadData posts there is what observers
     * of authResult receive.
     */
    val authResult: SingleLiveEvent<Resource<SendCodeResponse>> = mutableAuthResult

    val mutableProfileResult = MutableLiveData<Resource<Profile>>()
    /**
     * Read-only view of mutableProfileResult, typed as LiveData so observers cannot post to it
     * through this reference.
     */
    val profileResult: LiveData<Resource<Profile>> = mutableProfileResult

    // Marks the session as e-mail based, then posts the login result to authResult.
    fun sendLoginPassword(login: String, password: String) {
        setAuthByEmail(true)
        // The holder and the suspending signIn call are handed to launchLoadData together, so the
        // sign-in outcome is published through mutableAuthResult.
        launchLoadData(mutableAuthResult) {
            authRepository.signIn(login, password)
        }
    }

    fun setAuthByEmail(isAuthByEmail: Boolean) {
        // The flag is passed unchanged to authRepository.setAnalyticsEnabled, and
        // sendLoginPassword always passes true.
        launchCoroutine {
            authRepository.setAnalyticsEnabled(isAuthByEmail)
        }
    }
}
