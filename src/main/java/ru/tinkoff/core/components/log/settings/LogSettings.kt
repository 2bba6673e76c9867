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

/** The logger's state kept in the app's shared preferences [prefs], so it outlives the process. */
internal class PreferencesLogSettings(private val prefs: android.content.SharedPreferences) : LogSettings {
    override fun getLong(key: String) = if (prefs.contains(key)) prefs.getLong(key, 0) else null
    override fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    override fun getString(key: String) = prefs.getString(key, null)
    override fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
