package ru.evtatia.sdk.march

/** Another version's name of a step being built; its [state] is the builder's [a]. */
object LogicResult {
    class Builder<S, A>(state: S) : i.a<S, A>(state) {
        val state: S get() = a
    }
}
