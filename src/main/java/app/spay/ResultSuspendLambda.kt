/*
 * Wraps one FraudMonUseCase.execute call, made with the stored params and exception handler, as a
 * suspend invoke that returns nothing.
 */
package app.spay

class ResultSuspendLambda(
    private val fraudMonUseCase: FraudMonUseCase,
    private val params: GetPaymentTokenWithOrderIdUseCaseRequestParams,
    private val scope: kotlinx.coroutines.CoroutineExceptionHandler
) {

    suspend operator fun invoke() {
        fraudMonUseCase
            .execute(params, scope)
    }

}
