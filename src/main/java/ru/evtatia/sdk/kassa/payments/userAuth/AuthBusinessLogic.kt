/*
 * Picks the next sign-in state from the screen's request and hands the step's builder to a lambda
 * made from the AuthProcessor; which lambda runs depends on the request and its token.
 */
package ru.evtatia.sdk.kassa.payments.userAuth

import ru.evtatia.sdk.march.i

/** A token finishes the sign-in authorised; no token finishes it at once, unauthorised. */
internal class AuthBusinessLogic(
    private val feature: AuthProcessor
) : (AuthState, AuthRequest) -> i<AuthState, AuthRequest> {

    override fun invoke(state: AuthState, action: AuthRequest): i<AuthState, AuthRequest> {
        val builder = when {
            action is ConcreteAuthRequest && action.token != null ->
                i.a_2<AuthState, AuthRequest>(AuthFinishedState(true)).also { AuthDataLoadLambda(feature, action)(it) }
            // A request without a token keeps the current state.
            action is ConcreteAuthRequest -> i.a_2<AuthState, AuthRequest>(state).also { AuthFinishLambda(feature)(it) }
            else -> i.a_2<AuthState, AuthRequest>(AuthFinishedState(false)).also { AuthStartLambda(feature)(it) }
        }
        // i takes the collected sources first, then the state.
        return i(builder.b, builder.a)
    }
}
