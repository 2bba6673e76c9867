/*
 * Starts reviewFlowJob with the OTP confirm params on the view model's scope using the IO
 * dispatcher. invoke returns at once, and the job is cancelled along with that scope.
 */
package npi.spay

import app.spay.ConfirmOtpCodeRequestParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class ReviewFlowLauncher(
    private val viewModel: SdkFlowViewModel,
    private val params: ConfirmOtpCodeRequestParams,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            reviewFlowJob(viewModel, params)
        }
    }
}
