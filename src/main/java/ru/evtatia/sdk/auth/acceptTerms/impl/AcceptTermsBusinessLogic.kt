/*
 * invoke takes the current Content and an action, copies the state where the action needs it,
 * hands lambdas to e.a and returns builder.b and builder.a in a new i; the constructor values are
 * what those lambdas call.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms.Action
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms.Effect
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms.State
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i

/** Accept shows the progress and sends the acceptance; success opens the enrollment, a failure shows its error. */
internal class AcceptTermsBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: AcceptTermsInteractor
) : (State, Action) -> i<State, Action> {

    override fun invoke(state: State, action: Action): i<State, Action> {
        // The cast holds because Content is the only State type; any other state would throw
        // ClassCastException.
        val content = state as State.Content
        val builder = i.a_2<State.Content, Action>(content)
        when (action) {
            is Action.Accept -> if (!content.isLoading) {
                builder.a = content.copy(isLoading = true)
                e.a(builder) { ShowContentStateLambda(this, builder)() }
                e.a(builder) { AcceptTermsRequestLambda(this, action)() }
            } else e.a(builder, source)
            is Action.EnrollmentSuccess -> e.a(builder) { ShowEnrollmentEffectLambda(this, action)(); source() }
            is Action.Fail -> {
                // Fail clears isLoading, so a later Accept is handled again rather than ignored.
                builder.a = content.copy(isLoading = false)
                e.a(builder) { ShowFailureEffectLambda(this, action)(); ShowContentStateAfterFailureLambda(this, builder)() }
            }
        }
        return i(builder.b, builder.a)
    }
}
