package ru.evtatia.sdk.march

/**
 * What a runtime gives its business logic: [a] shows a state and waits for the user's next
 * action, [b] sends a one-off effect, [c] waits for the next action without a new state.
 */
class k<S, A, E>(
    val a: suspend (S) -> A,
    val b: suspend (E) -> Unit,
    val c: suspend () -> A,
) : StateRenderer<S, A, E> {
    override suspend fun showState(state: S): A = a(state)
}
