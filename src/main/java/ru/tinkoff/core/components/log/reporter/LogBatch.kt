/*
 * Pairs a group of log entries with the system name they are sent to.
 */
package ru.tinkoff.core.components.log.reporter

import ru.tinkoff.core.components.log.LogEntry

internal class LogBatch(val logs: Iterable<LogEntry>, val system: String)
