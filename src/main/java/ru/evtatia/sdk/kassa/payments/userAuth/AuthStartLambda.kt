/*
 * Callback that makes one e.a call whose block only passes scope.a to AuthProcessor.showState,
 * with no request handling.
 */
package ru.evtatia.sdk.kassa.payments.userAuth

import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i

internal class AuthStartLambda(
    private val feature: AuthProcessor
) : Function1<i.a_2<AuthState, AuthRequest>, Unit> {
    override fun invoke(scope: i.a_2<AuthState, AuthRequest>) {
        e.a(scope) {
            feature.showState(scope.a)
        }
    }
}
