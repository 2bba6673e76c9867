package com.dornedex.presentation.profile

import com.dornedex.data.model.base.Resource
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.domain.repository.SessionRepository

class LogoutResultHandler(private val fragment: ProfileFragment) : (Resource<*>) -> Unit {
	override fun invoke(result: Resource<*>) {
		when (result) {
			is Resource.Idle -> fragment.viewBinding.stateViewFlipper.showContent()
			is Resource.Failure -> fragment.viewBinding.stateViewFlipper.showContent()
			is Resource.Loading -> fragment.viewBinding.stateViewFlipper.setStateLoading(
				true
			)
			is Resource.Success<*> -> {
				val viewModel: ProfileViewModel = fragment.viewModel
				// Success data must be a SendCodeResponse, and its access token is saved for the
				// guest session.
				val response: SendCodeResponse = result.data as SendCodeResponse
				val sessionRepository: SessionRepository = viewModel.sessionRepository
				// The guest flag and the new token are set before the profile reloads, and the
				// analytics user ids are cleared before the local logout coroutine runs.
				sessionRepository.isGuest = true
				sessionRepository.saveTokens(response.accessToken)
				viewModel.loadProfile()
				viewModel.firebaseAnalyticsManager.setUserId(null)
				viewModel.appsFlyerAnalyticsManager.setUserId(null)
				viewModel.launchCoroutine(null, localLogout(viewModel))
			}
			else -> throw NoWhenBranchMatchedException()
		}
	}
}
