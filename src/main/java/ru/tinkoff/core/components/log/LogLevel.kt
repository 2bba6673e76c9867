package ru.tinkoff.core.components.log

/**
 * Levels a log entry is written with (android.util.Log values, FATAL above them).
 */
object LogLevel {
    const val DEBUG = 3
    const val INFO = 4
    const val WARNING = 5
    const val ERROR = 6
    const val WTF = 7
    const val FATAL = 8
}
