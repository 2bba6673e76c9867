/*
 * Converts CardStatus to and from its one-letter JSON code for Gson, so ACTIVE is written as "A"
 * and "A" is read back as ACTIVE; reading rejects any other letter or length with an exception.
 */
package ru.tinkoff.acquiring.sdk.utils.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.tinkoff.acquiring.sdk.models.enums.CardStatus

/**
 * Сериализация и десериализация статуса карты
 * Статус карты:
 * A - ACTIVE
 * I - INACTIVE
 * D - DELETED
 */
internal class CardStatusSerializer : JsonSerializer<CardStatus>, JsonDeserializer<CardStatus> {

    override fun serialize(src: CardStatus?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        // A null status produces a null element instead of a primitive.
        val cardStatus: CardStatus = src ?: return null
        // toString() returns the symbol, so INACTIVE becomes "I".
        return JsonPrimitive(cardStatus.toString())
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): CardStatus? {
        if (json == null) return null
        val string = json.asString
        // Only one-character strings are mapped; "AC" or an empty string fall through to the
        // JsonParseException branch.
        if (string.length == 1) {
            return when (string[0]) {
                'A' -> CardStatus.ACTIVE
                'I' -> CardStatus.INACTIVE
                'D' -> CardStatus.DELETED
                else -> {
                    // A single unknown letter such as "X" fails with IllegalArgumentException, not
                    // JsonParseException.
                    throw java.lang.IllegalArgumentException("Unknown literal '${string[0]}'. Cannot construct CardStatus")
                }
            }
        } else {
            throw JsonParseException("Card Status has wrong format: $string")
        }
    }
}
