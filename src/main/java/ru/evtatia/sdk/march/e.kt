package ru.evtatia.sdk.march

/** Adds a source to a step being built. */
object e {
    @JvmStatic
    fun <S, A> a(builder: i.a<S, A>, source: suspend () -> A) {
        builder.b += source
    }
}
