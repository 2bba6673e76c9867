/*
 * Callback that hands its stored request to AuthProcessor inside e.a, then shows scope.a; the
 * request must be a ConcreteAuthRequest, or the cast throws ClassCastException.
 */
package ru.evtatia.sdk.kassa.payments.userAuth

import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i

internal class AuthDataLoadLambda(
    private val feature: AuthProcessor,
    private val request: AuthRequest
) : Function1<i.a_2<AuthState, AuthRequest>, Unit> {
    override fun invoke(scope: i.a_2<AuthState, AuthRequest>) {
        e.a(scope) {
            // Handle the request first, then report the current state
            feature.handleRequest(request as ConcreteAuthRequest)
            feature.showState(scope.a)
        }
    }
}
