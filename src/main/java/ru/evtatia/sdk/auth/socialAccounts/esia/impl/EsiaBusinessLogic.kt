/*
 * Turns each ESIA action into the next step: the step starts from State.Empty, runs the lambda its
 * action picks, then the state-showing lambda, and returns what the builder collected.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl

import ru.evtatia.sdk.auth.socialAccounts.esia.Esia.Action
import ru.evtatia.sdk.auth.socialAccounts.esia.Esia.Effect
import ru.evtatia.sdk.auth.socialAccounts.esia.Esia.State
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.i.a_2

/** The deep link ends the ESIA sign-in with its data; closing ends it without. */
internal class EsiaBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action
) : (State, Action) -> i<State, Action> {

    override fun invoke(state: State, action: Action): i<State, Action> {
        // The incoming state is never read, so every action restarts from State.Empty.
        val builder = a_2<State.Empty, Action>(State.Empty)
        e.a(builder) {
            when (action) {
                is Action.DeeplinkReceived -> ShowFinishWithDataLambda(this, action)()
                Action.Close -> ShowFinishEffectLambda(this)()
            }
            // Runs after either branch, so showing the state always comes last.
            ShowStateLambda(this, builder)()
        }
        return i(builder.b, builder.a)
    }
}
