package ru.evtatia.sdk.march.transition

import ru.evtatia.sdk.march.i

/** Another version's name of a step being built; its [state] is the builder's [a]. */
class StateTransition<S, A>(state: S) : i.a<S, A>(state) {
    val state: S get() = a
}
