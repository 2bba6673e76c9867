/*
 * Effect that launches one StartSuspendLambda job for the stored action. The action is checked to
 * be a StartAction only when that job runs.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.march.Effects
import ru.evtatia.sdk.march.Kernel

internal class StartEffectLambda(
    private val dependencies: AuthDependencies,
    private val request: AuthAction
) : Function1<Kernel.EffectContext<AuthState, AuthEffect, AuthAction>, Unit> {
    override fun invoke(scope: Kernel.EffectContext<AuthState, AuthEffect, AuthAction>) {
        Effects.launch(scope, StartSuspendLambda(dependencies, request))
    }
}
