/*
 * Changes the user's password through AuthRepository and publishes each state of that request as a
 * Resource in result, which the screen observes.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword

import androidx.lifecycle.MutableLiveData

import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.presentation.base.BaseViewModel

class NewPasswordViewModel(
    private val destinations: NewPasswordPlaceholder,
    private val authRepository : AuthRepository
) : BaseViewModel() {
    private val mutableResult = MutableLiveData<Resource<Boolean>>()
    val result :MutableLiveData<Resource<Boolean>> = mutableResult

    /**
     * Posts loading, then the server's answer (or the error) to result.
     */
    fun changePassword(oldPassword: String, newPassword: String) {
        launchCoroutine {
            // A null answer from newPassword is turned into false, so observers always get a
            // Boolean rather than null when the call completes.
            loadData { authRepository.newPassword(oldPassword, newPassword) ?: false }.collect {
                // loadData's emissions are cast to Resource<Boolean> without a runtime check of
                // the element type.
                @Suppress("UNCHECKED_CAST")
                mutableResult.value = it as Resource<Boolean>
            }
        }
    }
}
