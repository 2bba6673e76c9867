/*
 * Effect that launches a StartAuthCollaborationRoute job built from the dependencies and the
 * effect context passed to invoke.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.march.Effects
import ru.evtatia.sdk.march.Kernel

internal class StartAuthEffectLambda(
    private val dependencies: AuthDependencies
) : Function1<Kernel.EffectContext<AuthState, AuthEffect, AuthAction>, Unit> {
    override fun invoke(scope: Kernel.EffectContext<AuthState, AuthEffect, AuthAction>) {
        // The scope given to invoke is both the launch target and the context handed to the job.
        Effects.launch(scope, StartAuthCollaborationRoute(
            dependencies = dependencies,
            scope = scope
        ))
    }
}
