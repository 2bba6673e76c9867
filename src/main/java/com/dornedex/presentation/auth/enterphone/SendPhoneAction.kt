/*
 * Wraps the code request for one phone and strategy as a suspend function, so that a load-data
 * flow can run it later.
 */
package com.dornedex.presentation.auth.enterphone

import com.dornedex.data.remote.response.CodeMessageResponse

class SendPhoneAction(private val viewModel: EnterPhoneViewModel, private val phone: String, private val launchStrategy: PhoneLaunchStrategy) :
    suspend () -> CodeMessageResponse? {
    override suspend fun invoke(): CodeMessageResponse? {
        return viewModel.authRepository.requestCode(phone, launchStrategy)
    }
}
