/*
 * Default log time source: it returns device wall-clock time flagged isTimeSynced=false, and
 * syncTime does nothing until a subclass overrides it.
 */
package ru.tinkoff.core.components.log.time

import java.util.Date

internal open class SystemTimeProvider {
    open fun syncTime(onError: (exception: Exception) -> Unit) {
        // do nothing by default
    }

    open fun currentTimestamp(): Timestamp {
        val currentTime = Timestamp(
            date = Date(System.currentTimeMillis()),
            params = mapOf("isTimeSynced" to false)
        )
        return currentTime
    }
}
