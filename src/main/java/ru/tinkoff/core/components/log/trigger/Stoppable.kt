package ru.tinkoff.core.components.log.trigger

/**
 * A trigger that can be stopped for good; only such triggers are subject to sampling.
 */
internal interface Stoppable {
    fun stop()
}
