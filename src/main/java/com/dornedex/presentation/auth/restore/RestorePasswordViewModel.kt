package com.dornedex.presentation.auth.restore

import androidx.lifecycle.MutableLiveData
import com.dornedex.R
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RestorePasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    val resourcesRepository: ResourcesRepository,
    val sharedAnalyticsRepository: ListAnalytics
) : BaseViewModel() {
    val result = MutableLiveData<Any?>()

    /**
     * The list id is the text of the restoring_password string resource.
     */
    fun viewAnalytic() {
        launchCoroutine {
            sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.restoring_password))
        }
    }

    /**
     * The email is passed to checkPhoneRegistered. The outcome is posted to result, which the
     * fragment observes.
     */
    fun restorePassword(email: String) {
        launchWithResult(result) {
            authRepository.checkPhoneRegistered(email)
        }
    }
}
