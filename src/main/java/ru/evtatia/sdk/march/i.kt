package ru.evtatia.sdk.march

/**
 * What a business logic step gives back: the [state] to show and the [sources] whose actions
 * come next (each one suspends until it has its action).
 */
class i<out S, A>(val sources: List<suspend () -> A>, val state: S) {

    /** Collects the sources of one step for the state [a]. */
    open class a<S, A>(var a: S) {
        val b: MutableList<suspend () -> A> = mutableListOf()
    }

    class a_2<S, A>(a: S) : a<S, A>(a)
}
