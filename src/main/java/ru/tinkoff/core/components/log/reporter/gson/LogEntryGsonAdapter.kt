/*
 * Serializes a LogEntry into one flat JSON object for Gson. The fixed fields are written first,
 * then the project params, then the Sage additional params, and finally the params through
 * EntryParamsAppender. JsonObject.add replaces an existing key, so when keys clash the value added
 * later wins: Sage params override project params, and the appender can override both.
 */
package ru.tinkoff.core.components.log.reporter.gson

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.DateFormat
import java.util.Date
import ru.tinkoff.core.components.log.LogEntry
import ru.tinkoff.core.components.log.LogLevel
import ru.tinkoff.core.components.log.ThreadLocalDelegate
import ru.tinkoff.dolyame.sdk.internal.core.logger.sage.SageAdditionalParamsProvider

internal class LogEntryGsonAdapter(
        private val sageAdditionalParamsProvider: SageAdditionalParamsProvider,
        private val entryParamsAppender: EntryParamsAppender,
        dateFormatInitializer: () -> DateFormat
) : JsonSerializer<LogEntry> {
    private val dateFormat by ThreadLocalDelegate(dateFormatInitializer)

    override fun serialize(src: LogEntry, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val message = src.message
        val timestamp = src.timestamp
        val tag = src.tag
        val level = src.level
        val appVersion = src.appVersion
        val entryParams = src.projectParams
        val params = src.params
        // The provider is called for every entry, so its values reflect the moment of
        // serialization rather than when the entry was logged.
        val sageParams = sageAdditionalParamsProvider()
        val sageElement = context.serialize(sageParams)
        val additionalParams = sageElement as JsonObject
        val jsonEntry = JsonObject()

        jsonEntry.addProperty("message", message)
        jsonEntry.addProperty("timestamp", timestamp)
        jsonEntry.addProperty("tag", tag)
        // WTF shares the "DEBUG" label with DEBUG, and WARNING is shortened to "WARN".
        jsonEntry.addProperty("level", when (level) {
            LogLevel.DEBUG, LogLevel.WTF -> "DEBUG"
            LogLevel.INFO -> "INFO"
            LogLevel.WARNING -> "WARN"
            LogLevel.ERROR -> "ERROR"
            LogLevel.FATAL -> "FATAL"
            else -> throw IllegalArgumentException("Unknown log level!")
        })
        jsonEntry.addProperty("loggerVersion", "2.16.7")

        // The client timestamp is skipped only when the params explicitly map isTimeSynced to
        // true; missing params, a missing key or false all add it. It is the current time at
        // serialization, not the entry's timestamp.
        if (params == null || !params.containsKey("isTimeSynced") || !(params["isTimeSynced"] as Boolean)) {
            jsonEntry.addProperty("clientTimestamp", dateFormat.format(Date()))
        }

        jsonEntry.addProperty("appVersion", appVersion)

        entryParams?.forEach { (k, v) -> jsonEntry.add(k, context.serialize(v)) }

        additionalParams.entrySet().forEach { (k, v) -> jsonEntry.add(k, v) }

        // Runs last, so keys it writes, such as "system", override any earlier value.
        entryParamsAppender.appendParams(jsonEntry, params, context)

        return jsonEntry
    }
}
