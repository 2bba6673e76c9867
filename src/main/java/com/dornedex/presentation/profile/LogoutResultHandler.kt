/*
 * Maps each state of the logout request onto the profile screen. Idle and Failure show content and
 * Loading shows the spinner. On success it switches the session to a guest token, reloads the
 * profile and clears analytics user ids.
 */
package com.dornedex.presentation.profile

import com.dornedex.data.model.base.Resource
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.domain.repository.SessionStorage

class LogoutResultHandler(private val fragment: ProfileFragment) : (Resource<*>) -> Unit {
	override fun invoke(result: Resource<*>) {
		when (result) {
			is Resource.Idle -> fragment.binding.stateViewFlipper.showContent()
			is Resource.Failure -> fragment.binding.stateViewFlipper.showContent()
			is Resource.Loading -> fragment.binding.stateViewFlipper.setStateLoading(
				true
			)
			is Resource.Success<*> -> {
				val viewModel: ProfileViewModel = fragment.viewModel
				// Success data must be a SendCodeResponse; any other type makes this cast throw.
				val response: SendCodeResponse = result.data as SendCodeResponse
				val sessionRepository: SessionStorage = viewModel.sessionRepository
				// The guest flag and the new access token are both stored before loadProfile is
				// called.
				sessionRepository.isGuest = true
				sessionRepository.saveTokens(response.accessToken)
				viewModel.loadProfile()
				// Both analytics managers get a null user id, so later events are not tied to the
				// logged-out user.
				viewModel.firebaseAnalyticsManager.setUserId(null)
				viewModel.appsFlyerAnalyticsManager.setUserId(null)
				viewModel.localLogout()
			}
			else -> throw NoWhenBranchMatchedException()
		}
	}
}
