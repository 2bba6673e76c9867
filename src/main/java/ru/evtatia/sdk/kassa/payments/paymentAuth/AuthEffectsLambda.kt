/*
 * Turns one authentication action into two jobs on the effect context. One job shows the context's
 * state and the other starts authentication with the stored action.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.march.Effects
import ru.evtatia.sdk.march.Kernel

internal class AuthEffectsLambda(
    private val dependencies: AuthDependencies,
    private val request: AuthAction
) : Function1<Kernel.EffectContext<AuthState, AuthEffect, AuthAction>, Unit> {
    override fun invoke(scope: Kernel.EffectContext<AuthState, AuthEffect, AuthAction>) {
        // The show-state job is launched before the start job. The state it shows is read from
        // scope when the job runs.
        Effects.launch(scope, ShowAuthStateSuspendLambda(dependencies, scope))
        Effects.launch(scope, AuthStartSuspendLambda(dependencies, request))
    }
}
