package ru.evtatia.sdk.march

/** Makes the runtime of a feature named [name]. */
object c {
    @JvmStatic
    fun <S, A, E> a(
        name: String,
        initial: k<S, A, E>.() -> i<S, A>,
        logic: k<S, A, E>.() -> (S, A) -> i<S, A>,
    ): j<S, A, E> = j(name, initial, logic)
}
