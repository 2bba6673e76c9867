package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting

import com.dornedex.data.model.base.ApiException
import com.dornedex.data.model.base.Resource
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.presentation.base.NavigationCommand

class SendCodeResultObserver(
    private val fragment: ProfileDeletingFragment,
    private val viewModel: ProfileDeletingViewModel
) : Function1<Resource<SendCodeResponse>, Unit> {
    override fun invoke(resource: Resource<SendCodeResponse>) {
        val authRepository = viewModel.authRepository
        with(fragment.binding) {
            stateFlipper.setStateFromResult(resource)
            when(resource) {
                is Resource.Success -> {
                    // The session continues as a guest with the returned token, then the profile screen opens
                    val sendCodeResponse: SendCodeResponse = (resource as Resource.Success).data
                    val accessToken: String = sendCodeResponse.accessToken
                    // The guest flag and new token are stored before localLogout and before
                    // navigation. Navigation runs last, once the guest session is in place.
                    authRepository.setIsGuest(true)
                    authRepository.saveTokenToLocalData(accessToken)
                    viewModel.localLogout()
                    viewModel.navigate(NavigationCommand.ToDirection(ActionProfileDeletingFragmentToProfileFragment()))
                }
                is Resource.Failure -> {
                    // The spinner is replaced by the content so the user can retry, and the
                    // server's message is shown.
                    val exception: ApiException = (resource as Resource.Failure).error
                    stateFlipper.showContent()
                    fragment.showSnackbar(-1, exception.errorMessage)
                }
                else -> {}
            }
        }
    }
}
