package ru.tinkoff.core.components.log.filter

/**
 * Interface for filtering log events.
 */
interface LogFilter {
    /**
     * Decides whether a log event should be passed on.
     *
     * @param level the log level
     * @param error the throwable, if any
     * @param tag the log tag
     * @param message the log message
     * @param customParams additional custom parameters
     * @return true to log the event, false to filter it out
     */
    fun accept(
        level: Int,
        error: Throwable?,
        tag: String,
        message: String,
        customParams: Map<String, Any>?
    ): Boolean
}
