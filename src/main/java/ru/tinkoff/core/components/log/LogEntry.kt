/*
 * Immutable record of one log line: level, timestamp text, tag, message, optional error text and
 * parameter maps.
 */
package ru.tinkoff.core.components.log

data class LogEntry(
    val level: Int,
    val timestamp: String,
    val tag: String,
    val message: String,
    val throwableMessage: String?,
    val appVersion: String,
    val params: Map<String, Any>?,
    val projectParams: Map<String, Any>?
)
