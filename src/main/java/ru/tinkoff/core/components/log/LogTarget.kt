/*
 * A log target is either disabled or labeled, and a labeled target holds settings plus a time
 * provider that must be set before it is read.
 */
package ru.tinkoff.core.components.log

import ru.tinkoff.core.components.log.settings.LoggingSettings
import ru.tinkoff.core.components.log.time.SystemTimeProvider

internal sealed class LogTarget {
    object DisabledTarget : LogTarget()

    class LabeledTarget(
        val label: String,
        val loggingSettings: LoggingSettings,
    ) : LogTarget() {
        lateinit var timeProvider: SystemTimeProvider
    }
}
