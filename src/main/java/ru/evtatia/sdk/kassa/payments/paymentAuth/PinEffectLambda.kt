/*
 * Effect that launches one job to show the effect context's current state through the
 * dependencies.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.march.Effects
import ru.evtatia.sdk.march.Kernel

internal class PinEffectLambda(
    private val dependencies: AuthDependencies
) : Function1<Kernel.EffectContext<AuthState, AuthEffect, AuthAction>, Unit> {
    override fun invoke(scope: Kernel.EffectContext<AuthState, AuthEffect, AuthAction>) {
        // The same scope is both the launch target and the job's source of state, which the job
        // reads when it runs.
        Effects.launch(scope, DispatchEffectRoute(
            dependencies = dependencies,
            scope = scope
        ))
    }
}
