package ru.tinkoff.core.components.log

/**
 * Levels a log entry is written with: the SDK's scale (its callers log 3 for info, 5 for errors;
 * its serializer sends 1 and 2 as DEBUG, 3 INFO, 4 WARN, 5 ERROR, 6 FATAL).
 */
object LogLevel {
    const val WTF = 1
    const val DEBUG = 2
    const val INFO = 3
    const val WARNING = 4
    const val ERROR = 5
    const val FATAL = 6
}
