package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting

import androidx.lifecycle.MutableLiveData

import com.dornedex.data.model.base.Resource
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.SessionRepository
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent

class ProfileDeletingViewModel(
    private val profileRepository: ProfileRepository,
    private val authRepository: AuthRepository,
    private val sessionRepository: SessionRepository,
    private val preferencesStorage: PreferencesStorage,
    private val destinations: ProfileDeletingHolder
) : BaseViewModel() {

    private val mutableDeleteResult = MutableLiveData<Resource<Boolean>>()
    /**
     * deleteResult is the same object as mutableDeleteResult and keeps its mutable type, so code
     * outside this class can also set the delete result.
     */
    val deleteResult: MutableLiveData<Resource<Boolean>> = mutableDeleteResult

    /**
     * profile is the same SingleLiveEvent instance, exposed without a read-only type, and carries
     * the send-code response despite its name.
     */
    private val mutableProfile = SingleLiveEvent<Resource<SendCodeResponse>>()
    val profile = mutableProfile
}
