/*
 * Writes each Taxation as a JSON primitive built from its value property rather than the constant
 * name; this class has no deserialize counterpart.
 */
package ru.tinkoff.acquiring.sdk.utils.serialization

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.tinkoff.acquiring.sdk.models.enums.Taxation

/**
 * Сериализация одной из систем налогообложения
 * @see Taxation
 */
internal class TaxationSerializer : JsonSerializer<Taxation> {

    override fun serialize(src: Taxation, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src.value)
    }

}
