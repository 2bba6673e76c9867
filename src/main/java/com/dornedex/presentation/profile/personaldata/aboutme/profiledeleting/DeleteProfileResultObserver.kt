/*
 * Reacts to each result of the profile deletion request. The state flipper first mirrors the
 * result. A success then logs out through the view model, while a failure returns to the content
 * view and shows the error message in a snackbar.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting

import com.dornedex.data.model.base.Resource

class DeleteProfileResultObserver(
    private val fragment: ProfileDeletingFragment,
    private val viewModel: ProfileDeletingViewModel
) : Function1<Resource<Boolean>, Unit> {
    override fun invoke(resource: Resource<Boolean>) {
        with(fragment.binding) {
            stateFlipper.setStateFromResult(resource)
            when(resource) {
                is Resource.Success -> {
                    viewModel.logout()
                }
                is Resource.Failure -> {
                    stateFlipper.showContent()
                    fragment.showSnackbar(-1, resource.error.message)
                }
                else -> {}
            }
        }
    }
}
