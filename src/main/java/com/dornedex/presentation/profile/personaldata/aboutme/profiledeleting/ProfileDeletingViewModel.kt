/*
 * Backs the profile-deletion screen: it navigates back, asks the server to delete the profile,
 * asks the server to log out, and can clear the session locally without a network call. Each
 * server call goes through launchLoadData together with the holder it fills, so the screen watches
 * deleteResult and profile for the outcomes instead of reading return values.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting

import androidx.lifecycle.MutableLiveData

import com.dornedex.data.model.base.Resource
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent

class ProfileDeletingViewModel(
    private val profileRepository: ProfileRepository,
    val authRepository: AuthRepository,
    val sessionRepository: SessionStorage,
    private val preferencesStorage: PreferencesStorage,
) : BaseViewModel() {

    private val mutableDeleteResult = MutableLiveData<Resource<Boolean>>()
    val deleteResult: MutableLiveData<Resource<Boolean>> = mutableDeleteResult

    private val mutableProfile = SingleLiveEvent<Resource<SendCodeResponse>>()
    val profile = mutableProfile

    fun onBackClick() = navigate(NavigationCommand.BackCommand())

    /**
     * The cast makes the repository's result fit the Resource<Boolean> holder; a non-null result
     * that is not a Boolean would throw ClassCastException.
     */
    fun deleteProfile() = launchLoadData(mutableDeleteResult) { profileRepository.deleteProfile() as Boolean? }

    /** After the deletion the server's logout hands back a guest token (see SendCodeResultObserver). */
    fun logout() = launchLoadData(mutableProfile) { authRepository.logout() }

    fun localLogout() = profileRepository.clearSession()
}
