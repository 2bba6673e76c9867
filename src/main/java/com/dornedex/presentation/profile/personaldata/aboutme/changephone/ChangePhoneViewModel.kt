/*
 * Requests a confirmation code for the phone-change screen and exposes the outcome as the time
 * event that the fragment observes.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone

import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent

class ChangePhoneViewModel(
    val destinations: ChangePhoneDestinations,
    val authRepository: AuthRepository,
    val profileRepository: ProfileRepository
) : BaseViewModel() {

    private val _time = SingleLiveEvent<Resource<Long>>()

    val time: SingleLiveEvent<Resource<Long>> = _time

    fun getTime(phone: String) {
        launchLoadData(_time) {
            // The result is the requested code's timeout; if requestCode returns null, the block
            // yields null instead.
            authRepository.requestCode(phone, PhoneLaunchStrategy.CHANGE_PHONE)?.timeout
        }
    }
}
