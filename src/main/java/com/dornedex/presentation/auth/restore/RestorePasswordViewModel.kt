/*
 * Tracks the restore screen by its localized title, runs a restore request whose loading and
 * outcome are posted to a single-shot event, and navigates on to email entry, passing the bottom
 * navigation stack name through.
 */
package com.dornedex.presentation.auth.restore

import androidx.lifecycle.MutableLiveData
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.remote.response.RestorePasswordResponse
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Restore results are exposed via result; navigation goes through BaseViewModel.
 */
@HiltViewModel
class RestorePasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    val resourcesRepository: ResourcesRepository,
    val sharedAnalyticsRepository: ListAnalytics
) : BaseViewModel() {
    /**
     * A SingleLiveEvent, so each posted result is delivered once rather than replayed.
     */
    private val mutableResult: SingleLiveEvent<Resource<RestorePasswordResponse>> = SingleLiveEvent()
    val result: SingleLiveEvent<Resource<RestorePasswordResponse>> = mutableResult

    fun viewAnalytic() {
        launchCoroutine {
            sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.restoring_password))
        }
    }

    fun restorePassword(email: String) {
        @Suppress("UNCHECKED_CAST")
        (mutableResult as MutableLiveData<Resource<Any?>>).launchLoadData {
            // A null reply is replaced by Unit, so the block always yields a value.
            authRepository.checkPhoneRegistered(email) ?: Unit
        }
    }

    fun openEnterEmail(bottomNavigationStack: String) {
        navigate(NavigationCommand.ToCommand(ActionRestorePasswordToEnterEmail(bottomNavigationStack)))
    }
}
