/*
 * Writes each Tax as a JSON primitive built from its value property rather than the constant name;
 * this class has no deserialize counterpart.
 */
package ru.tinkoff.acquiring.sdk.utils.serialization

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.tinkoff.acquiring.sdk.models.enums.Tax

/**
 * Сериализация ставки налога
 * @see Tax
 */
internal class TaxSerializer : JsonSerializer<Tax> {

    override fun serialize(src: Tax, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src.value)
    }


}
