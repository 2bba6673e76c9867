/*
 * Reacts to each state of an e-mail sign-in request. Every state goes to the next button. On
 * success, the code stores the access token, clears the guest flag, sends analytics in a coroutine
 * and starts loading the profile. On failure, it shows the error under the e-mail field. Success
 * data must be a SendCodeResponse, or the cast throws.
 */
package com.dornedex.presentation.auth.enteremail

import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

import androidx.core.view.isVisible
import com.dornedex.data.model.base.ApiError
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.remote.response.SendCodeResponse

/**
 * Обработчик результата входа по e-mail
 */
class EnterEmailResultObserver(
    private val fragment: EnterEmailFragment,
    private val viewModel: EnterEmailViewModel
) : (Resource<*>) -> Unit {

    override fun invoke(result: Resource<*>) {
        with(viewModel.sessionRepository) {
            with(fragment.binding) {
                // The button gets every state, including Loading and Idle, before any branch runs,
                // so it always mirrors the latest request state.
                buttonViewNext.setResult(result)

                // Together with the inner when, this guard lets only Success into the block; Idle
                // falls through to the else branch and does nothing here.
                if (result !is Resource.Loading && result !is Resource.Failure) {
                    when (result) {
                        is Resource.Success -> {
                            val response = result.data as SendCodeResponse
                            // A null access token becomes an empty string, so saveTokens always
                            // receives a non-null value.
                            val token = response.accessToken.orEmpty()

                            // The guest flag and tokens are set in this call, before either
                            // coroutine is launched, so the profile load below starts only after
                            // they are stored.
                            isGuest = false
                            saveTokens(token)
                            viewModel.launchCoroutine {
                                viewModel.firebaseAnalyticsManager.logLogin("e-mail")
                                viewModel.appMetricaRepository.logScreen("e-mail")
                                // With geo data present only resume is logged; otherwise dismiss
                                // is logged and the geo data is cleared. The device session token
                                // is saved last, after these analytics calls.
                                if (viewModel.profileRepository.hasGeoData()) {
                                    viewModel.appsFlyerAnalyticsManager.logResume()
                                } else {
                                    viewModel.appsFlyerAnalyticsManager.logDismiss("e-mail")
                                    viewModel.profileRepository.clearGeoData()
                                }
                                viewModel.profileRepository.saveDeviceSessionToken()
                            }
                            // The loaded data is published to mutableProfileResult as a nullable
                            // Profile, the kind of Success data that ResultHandler's branch 0
                            // casts to Profile.
                            viewModel.launchLoadData(viewModel.mutableProfileResult) {
                                viewModel.profileRepository.getProfileData() as Profile?
                            }
                        }
                        else -> Unit
                    }
                }

                when (result) {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> {
                        val error = result.error
                        // The info text is shown only for an ApiError with status 4001 or 4002 and
                        // is hidden for any other failure, so it is reset on each new error.
                        textViewInfo.isVisible =
                            error is ApiError && (error.statusCode == 4001 || error.statusCode == 4002)
                        textInputLayoutEmail.error = error.message
                        textInputLayoutEmail.isErrorEnabled = true
                    }
                    is Resource.Success -> Unit
                    is Resource.Idle -> Unit
                }
            }
        }
    }

}
