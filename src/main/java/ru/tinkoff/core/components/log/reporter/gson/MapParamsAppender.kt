/*
 * Writes entry params into the JSON entry: a String "system" value becomes a top-level field and
 * every other pair goes into a nested "params" object, which is omitted when empty. For example,
 * {system="x", id=1} gives system "x" and params {id:1}; a non-String system value stays nested.
 */
package ru.tinkoff.core.components.log.reporter.gson

import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

internal class MapParamsAppender : EntryParamsAppender {
    override fun appendParams(jsonObject: JsonObject, params: Map<String, Any?>?, context: JsonSerializationContext) {
        params ?: return
        val jsonParams = JsonObject()

        params.forEach { (key, value) ->
            if (key == "system" && value is String) {
                jsonObject.addProperty("system", value)
            } else {
                jsonParams.add(key, context.serialize(value))
            }
        }

        if (jsonParams.size() > 0) {
            jsonObject.add("params", jsonParams)
        }
    }
}
