/*
 * Decides, from a list of log entries, which BatchPlan to use for sending.
 */
package ru.tinkoff.core.components.log.reporter

import ru.tinkoff.core.components.log.LogEntry

internal interface BatchPlanner {
    fun plan(logs: List<LogEntry>): BatchPlan
}
