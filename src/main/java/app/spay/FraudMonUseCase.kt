package app.spay

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class FraudMonUseCase(
    val sPayRepository: SPayRepository,
    val sPaySdkReducer: SPaySdkReducer,
    val fraudMonResultHandler: com.google.android.play.core.integrity.l,
) : UseCase() {

    /**
     * params must be FraudMonParams or the cast throws ClassCastException.
     */
    override suspend fun execute(params: Any?, errorHandler: CoroutineExceptionHandler) {
        val request = params as FraudMonParams
        // The new SupervisorJob becomes the parent Job of the block instead of the caller's Job,
        // and errorHandler joins the context.
        withContext(errorHandler + SupervisorJob()) {
            sPaySdkReducer.reduce(request)
        }
    }
}
