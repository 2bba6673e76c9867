/*
 * Suspend job that passes the effect context's state to dependencies.showState and returns that
 * call's result.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.march.Kernel

internal class DispatchEffectRoute(
    private val dependencies: AuthDependencies,
    private val scope: Kernel.EffectContext<AuthState, AuthEffect, AuthAction>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // scope.state is read when the job runs, not when this object is built.
        return dependencies.showState(scope.state)
    }
}
