package com.dornedex.presentation.auth.enterphone

/**
 * Wraps the code request as a suspend lambda so launchLoadDataFlow can run it as a unit.
 */
class SendPhoneAction(private val viewModel: EnterPhoneViewModel, private val phone: String, private val launchStrategy: PhoneLaunchStrategy) :
    suspend () -> Response<RequestPhoneResponse> {
    override suspend fun invoke(): Response<RequestPhoneResponse> {
        return viewModel.authRepository.requestCode(phone, launchStrategy)
    }
}
