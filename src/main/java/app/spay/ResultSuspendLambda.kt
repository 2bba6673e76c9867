package app.spay

class ResultSuspendLambda(
    private val fraudMonUseCase: FraudMonUseCase,
    private val params: PaymentTokenWithOrderIdParams,
    private val scope: kotlinx.coroutines.C
) {

    /**
     * Suspends until execute finishes with the stored params and scope.
     */
    suspend operator fun invoke() {
        fraudMonUseCase
            .execute(params, scope)
    }

}
