/*
 * Callback that makes two e.a calls on the scope in order: the first block yields
 * AuthFinishAction, and the second shows scope.a through AuthProcessor.
 */
package ru.evtatia.sdk.kassa.payments.userAuth

import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i

internal class AuthFinishLambda(
    private val feature: AuthProcessor
) : Function1<i.a_2<AuthState, AuthRequest>, Unit> {
    override fun invoke(scope: i.a_2<AuthState, AuthRequest>) {
        e.a(scope) {
            AuthFinishAction
        }
        e.a(scope) {
            feature.showState(scope.a)
        }
    }
}
