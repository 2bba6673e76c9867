/*
 * Handles the profile result observed by ProfileDeletingFragment, typed as a send-code response.
 * The state flipper is set from the result before either branch. On success the session becomes a
 * guest session holding the returned access token; local state is then cleared through localLogout
 * and the app navigates to the profile screen. On failure the content comes back and the error
 * message shows in a snackbar.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting

import com.dornedex.data.model.base.Resource
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.presentation.base.NavigationCommand

class SendCodeResultObserver(
    private val fragment: ProfileDeletingFragment,
    private val viewModel: ProfileDeletingViewModel
) : Function1<Resource<SendCodeResponse>, Unit> {
    override fun invoke(resource: Resource<SendCodeResponse>) {
        val sessionRepository = viewModel.sessionRepository
        with(fragment.binding) {
            stateFlipper.setStateFromResult(resource)
            when(resource) {
                is Resource.Success -> {
                    // The session continues as a guest with the returned token, then the profile screen opens
                    val sendCodeResponse: SendCodeResponse = (resource as Resource.Success).data
                    // The token is nullable and is passed on to saveTokens unchanged.
                    val accessToken: String? = sendCodeResponse.accessToken
                    sessionRepository.isGuest = true
                    sessionRepository.saveTokens(accessToken)
                    viewModel.localLogout()
                    // No stack argument is given, so the action carries the default stack name
                    // PROFILE.
                    viewModel.navigate(NavigationCommand.ToCommand(ActionProfileDeletingFragmentToProfileFragment()))
                }
                is Resource.Failure -> {
                    // Showing content after setStateFromResult brings back the screen with its
                    // delete button after a failed request.
                    stateFlipper.showContent()
                    fragment.showSnackbar(-1, resource.error.message)
                }
                else -> {}
            }
        }
    }
}
