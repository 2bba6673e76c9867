/*
 * Casts the params to a FraudCheckAction and passes that action straight to the reducer, inside a
 * context built from the caller's error handler.
 */
package app.spay

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class FraudMonUseCase(
    val sPayRepository: SPayRepository,
    val sPaySdkReducer: SPaySdkReducer,
    val fraudMonResultHandler: l,
) : SpayUtils() {

    /**
     * params must be a FraudCheckAction or the cast throws ClassCastException.
     */
    override suspend fun execute(params: Any?, errorHandler: CoroutineExceptionHandler) {
        val request = params as FraudCheckAction
        // Adding the handler and a new SupervisorJob means coroutines started inside report
        // uncaught failures to errorHandler.
        withContext(errorHandler + SupervisorJob()) {
            sPaySdkReducer.handleAction(request)
        }
    }
}
