package ru.tinkoff.core.components.log.filter

import ru.tinkoff.core.components.log.internal.LogSink

/**
 * A [LogSink] decorator that applies a [LogFilter] before delegating to the underlying sink.
 */
internal class FilteredLogSink(
    private val delegate: LogSink,
    private val filter: LogFilter,
) : LogSink {

    override fun logEvent(
        level: Int,
        error: Throwable?,
        tag: String,
        message: String,
        customParams: Map<String, Any>?,
    ) {
        // A rejected event never reaches the delegate. If the filter throws, the delegate is not
        // called either.
        if (filter.accept(level, error, tag, message, customParams)) {
            delegate.logEvent(level, error, tag, message, customParams)
        }
    }
}
