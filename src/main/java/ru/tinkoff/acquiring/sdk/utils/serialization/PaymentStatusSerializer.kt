/*
 * Maps ResponseStatus to a JSON string and back; the two 3DS statuses are spelled differently in
 * JSON than their constant names, and any unrecognized string is read as UNKNOWN.
 */
package ru.tinkoff.acquiring.sdk.utils.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus

/**
 * Сериализация и десериализация статуса платежа
 */
class PaymentStatusSerializer : JsonSerializer<ResponseStatus>, JsonDeserializer<ResponseStatus> {

    override fun serialize(src: ResponseStatus?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        // Writes the status's toString(); null input yields null.
        src?.let { return JsonPrimitive(it.toString()) }

        return null
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): ResponseStatus? {
        json?.let {
            val values = ResponseStatus.values()
            val jsonStatus = json.asString

            // These JSON values start with a digit, so they are matched by hand to
            // THREE_DS_CHECKING and THREE_DS_CHECKED.
            if (jsonStatus == "3DS_CHECKING") return ResponseStatus.THREE_DS_CHECKING
            if (jsonStatus == "3DS_CHECKED") return ResponseStatus.THREE_DS_CHECKED

            // The comparison is exact and case-sensitive against constant names, and valueOf
            // cannot throw here because a match was already found.
            for (status in values) {
                if (status.name == jsonStatus) return ResponseStatus.valueOf(jsonStatus)
            }

            // Unmatched strings give UNKNOWN instead of failing the parse.
            return ResponseStatus.UNKNOWN
        }
        return null
    }

}
