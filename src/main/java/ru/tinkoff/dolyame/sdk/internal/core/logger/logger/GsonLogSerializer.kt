/*
 * Gson serializer that turns a LogEntry into a flat JSON object. It writes the entry's message,
 * timestamp, tag, level as text, a client timestamp taken at serialization time, and the throwable
 * message. It then copies in every field of the object returned by the additional params provider.
 * Finally, it lets EntryParamsAppender add the entry's own params.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.logger

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import ru.tinkoff.core.components.log.LogEntry
import ru.tinkoff.core.components.log.reporter.gson.EntryParamsAppender
import ru.tinkoff.dolyame.sdk.internal.core.logger.sage.SageAdditionalParamsProvider
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Gson-сериализатор логов */
internal class GsonLogSerializer(
    private val sageAdditionalParamsProvider: SageAdditionalParamsProvider,
    private val entryParamsAppender: EntryParamsAppender,
) : JsonSerializer<LogEntry> {

    // SimpleDateFormat used here only for serialization
    @Suppress("SpellCheckingInspection")
    private val clientDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale("RU"))

    override fun serialize(src: LogEntry, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val sageAdditionalParams = sageAdditionalParamsProvider.invoke()
        // The provider's result must serialize to a JSON object; otherwise the cast throws
        // ClassCastException.
        val jsonObject = context.serialize(sageAdditionalParams) as JsonObject

        return JsonObject().apply {
            addProperty("message", src.message)
            addProperty("timestamp", src.timestamp)
            addProperty("tag", src.tag)
            addProperty(
                "level", when (src.level) {
                    1, 2 -> "DEBUG"
                    3 -> "INFO"
                    4 -> "WARN"
                    5 -> "ERROR"
                    6 -> "FATAL"
                    else -> throw IllegalArgumentException("Unknown log level!")
                }
            )

            // SimpleDateFormat used here only for serialization
            @Suppress("SpellCheckingInspection")
            addProperty("clientTimestamp", clientDateFormat.format(Date()))
            addProperty("throwableMessage", src.throwableMessage)

            // Copies the additional params in as top-level fields rather than nesting them.
            jsonObject.entrySet().forEach {
                add(it.key, it.value)
            }

            entryParamsAppender.appendParams(this, src.params, context)
        }
    }
}
