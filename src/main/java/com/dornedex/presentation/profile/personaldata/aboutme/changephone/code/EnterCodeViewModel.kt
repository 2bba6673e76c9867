/*
 * Carries the phone change past code entry. updatePhone sends the new number and code to the
 * profile repository and passes mutableResult to launchLoadData for the outcome. updateProfile
 * then saves the number into the stored profile and navigates to the phone-changed screen.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone.code

import androidx.lifecycle.MutableLiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.request.UpdatePhoneRequest
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.extensions.toPlusPhone
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand

class EnterCodeViewModel(
    private val profileRepository: ProfileRepository,
    private val sessionRepository: PreferencesStorage,
    private val destinations: EnterCodeDestinations
) : BaseViewModel() {

    private val mutableResult = MutableLiveData<Resource<Boolean>>()
    val result = mutableResult

    fun updatePhone(newPhone: String, code: String) {
        launchLoadData(mutableResult) {
            // newPhone is normalised with toPlusPhone before it is sent.
            profileRepository.updatePhone(UpdatePhoneRequest(newPhone.toPlusPhone(), code)) as Boolean?
        }
    }

    fun updateProfile(phone: String, hasCurrentPhone: Boolean) {
        launchCoroutine {
            with(sessionRepository) {
                // Copies the stored profile with only phone replaced, so the save keeps every
                // other field. Navigation runs only after the save call returns.
                saveProfile(
                    getProfile().copy(
                        phone = phone
                    )
                )
            }
            navigate(
                NavigationCommand.ToCommand(
                    PhoneChangedAction(
                        hadPreviousPhone = hasCurrentPhone
                    )
                )
            )
        }
    }
}
