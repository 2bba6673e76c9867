package ru.tinkoff.core.components.log

import ru.tinkoff.core.components.log.internal.LogSink

/**
 * Log sink that ignores every event.
 */
internal open class NoOpLogSink : LogSink {
    /**
     * Final, so no subclass can make this sink record events.
     */
    final override fun logEvent(
        level: Int,
        error: Throwable?,
        tag: String,
        message: String,
        customParams: Map<String, Any>?,
    ) {
        // Intentionally empty.
    }
}
