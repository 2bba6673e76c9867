package npi.spay

import androidx.lifecycle.ViewModel
import app.spay.ConfirmOtpCodeRequestParams
import app.spay.ConfirmOtpService
import app.spay.SPayRepository
import kotlinx.coroutines.CoroutineExceptionHandler

/** The review flow's view model (ReviewFlowLauncher): checks the buyer's code with the bank. */
class SdkFlowViewModel(val sPayRepository: SPayRepository) : ViewModel()

internal suspend fun reviewFlowJob(viewModel: SdkFlowViewModel, params: ConfirmOtpCodeRequestParams) {
    ConfirmOtpService(viewModel.sPayRepository).execute(params, CoroutineExceptionHandler { _, _ -> })
}
