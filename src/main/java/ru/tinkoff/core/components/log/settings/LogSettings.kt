package ru.tinkoff.core.components.log.settings

/**
 * Key-value store where the logger keeps its report state between runs; a missing key reads as
 * null.
 */
interface LogSettings {
    fun getLong(key: String): Long?
    fun putLong(key: String, value: Long)
    fun getString(key: String): String?
    fun putString(key: String, value: String)
}

typealias LoggingSettings = LogSettings
