/*
 * Adds an entry's params to its JSON object, possibly as top-level fields.
 */
package ru.tinkoff.core.components.log.reporter.gson

import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

internal interface EntryParamsAppender {
    fun appendParams(jsonObject: JsonObject, params: Map<String, Any?>?, context: JsonSerializationContext)
}
