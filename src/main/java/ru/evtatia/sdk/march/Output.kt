package ru.evtatia.sdk.march

/** The later runtime's name of a step being built; its [state] is the builder's [a]. */
object Output {
    class Builder<S, A>(state: S) : i.a<S, A>(state) {
        val state: S get() = a
    }
}

/** Adds a source to a step being built, as [e.a] does. */
fun <S, A> i.a<S, A>.source(source: suspend () -> A) = e.a(this, source)

/** What shows a state and waits for the user's next action (the later runtime's name of [k.a]). */
interface StateRenderer<S, A, E> {
    suspend fun showState(state: S): A
}
