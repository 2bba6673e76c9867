/*
 * Passes the request and exception handler to execute and suspends until it finishes.
 */
package app.spay

internal suspend inline fun ConfirmOtpService.returnLambda(
    request: ConfirmOtpCodeRequestParams,
    coroutineScope: kotlinx.coroutines.CoroutineExceptionHandler
) {
    execute(request, coroutineScope)
}
