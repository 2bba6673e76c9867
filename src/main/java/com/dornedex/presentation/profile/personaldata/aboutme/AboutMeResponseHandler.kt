/*
 * Acts as a callback for a profile save result. On success it reloads the profile into the view
 * model and session, disables the save button and clears the unsaved-changes flag. It may also
 * navigate back. On failure it shows the error message in a snackbar.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.profile.ProfileSaveInfo

class AboutMeResponseHandler(
    private val viewModel: AboutMeViewModel,
    private val fragment: AboutMeFragment
) : (Resource<*>) -> Unit {

    override fun invoke(response: Resource<*>) {
        when (response) {
            is Resource.Loading -> {}
            is Resource.Failure -> {}
            is Resource.Success -> {
                // Success is assumed to carry ProfileSaveInfo; any other payload throws
                // ClassCastException.
                val profileInfo = response.data as ProfileSaveInfo
                viewModel.launchLoadData(viewModel.profileState) {
                    val profile = viewModel.profileRepository.getProfileData() as Profile?
                    viewModel.originalProfile = profile
                    profile?.let(viewModel.sessionRepository::saveProfile)
                    profile
                }
                fragment.binding.buttonSave.isEnabled = false
                viewModel.unsavedChanges.value = false
                // navigateBack comes from the save info; when it is false the user stays on this
                // screen.
                if (profileInfo.navigateBack) fragment.viewModel.navigateBack()
            }
            is Resource.Idle -> {}
        }
        // Failures are handled in this second when, so the snackbar shows for any failure whatever
        // the first block did; Loading and Idle do nothing in either.
        when (response) {
            is Resource.Success, is Resource.Loading, is Resource.Idle -> {}
            is Resource.Failure -> fragment.showSnackbar(-1, response.error.message)
        }
    }

}
