package ru.evtatia.sdk.march

/** A step's new state as the later runtime hands it to a business logic's show functions. */
object Transition {
    class Update<out S, A>(val state: S)
}
