package ru.tinkoff.core.components.log

import ru.tinkoff.core.components.log.internal.LogSink

/**
 * start() is defined here; logging calls come from LogSink.
 */
interface LoggingComponent : LogSink {

    /** Should start reporting logs. */
    fun start()

    /** Stops reporting logs. */
    fun stop() {}
}
