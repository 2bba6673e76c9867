/*
 * Starts authentication for a StartAction by passing its amount and wallet-link flag to the start
 * use case. It returns whatever that call produces.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

internal class AuthStartSuspendLambda(
    private val dependencies: AuthDependencies,
    private val request: AuthAction
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Any action other than StartAction throws a ClassCastException here when the job runs,
        // not when it is built.
        val start = request as StartAction
        val linkWalletToApp: Boolean = start.linkWalletToApp
        val amount: Amount = start.amount
        // The amount goes first and the link flag second.
        return (dependencies.startUseCase as StartAuthUseCaseImpl).start(amount, linkWalletToApp)
    }
}
