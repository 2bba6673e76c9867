package ru.evtatia.sdk.march

/** The payment auth's name of a step being built; its [state] is the builder's [a]. */
object Kernel {
    class EffectContext<S, E, A>(state: S) : i.a<S, A>(state) {
        val state: S get() = a
    }
}

/** Adds a source to a payment auth step, as [e.a] does; its answer is the step's next action. */
object Effects {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <S, E, A> launch(scope: Kernel.EffectContext<S, E, A>, source: suspend () -> Any?) =
        e.a(scope) { source() as A }
}
