/*
 * Steps the 2FA entry point: in Init, a loaded context opens its session through the OpenSession
 * effect and a failed load shows InitialError, from which Reload shows Init and loads the context
 * again.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.Action
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.Effect
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.State

/** Init loads the context and opens its session; a failure shows InitialError until Reload. */
internal class EntryPointBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: EntryPointInteractor
) : (State, Action) -> i<State, Action> {

    override fun invoke(state: State, action: Action): i<State, Action> {
        // The builder starts in the current state; branches that do not set a keep it.
        val builder = i.a_2<State, Action>(state)
        when {
            state is State.Init && action is Action.ContentLoaded ->
                e.a(builder) { showEffect(Effect.OpenSession(action.sessionType)); source() }
            state is State.Init && action is Action.ContentFail -> {
                builder.a = State.InitialError(state.processId, action.failure)
                // builder.a is read when the source runs, after the new state was set above.
                e.a(builder) { showState(builder.a) }
            }
            state is State.InitialError && action is Action.Reload -> {
                builder.a = State.Init(state.processId)
                e.a(builder) { showState(builder.a) }
                // Showing Init waits for the user while the context loads; under j the first
                // source to answer decides the next step.
                e.a(builder) { interactor.getContent(state.processId) }
            }
            else -> e.a(builder, source)
        }
        return i(builder.b, builder.a)
    }
}
