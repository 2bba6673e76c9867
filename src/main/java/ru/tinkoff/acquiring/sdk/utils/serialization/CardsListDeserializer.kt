package ru.tinkoff.acquiring.sdk.utils.serialization

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

import ru.tinkoff.acquiring.sdk.models.Card
import ru.tinkoff.acquiring.sdk.models.enums.CardStatus
import ru.tinkoff.acquiring.sdk.responses.GetCardListResponse

/**
 * Десериализация ответа со списком карт
 *
 * Если ответ не является объектом, он десериализуется как массив карт.
 */
internal class CardsListDeserializer : JsonDeserializer<GetCardListResponse> {
    /**
     * This is a fresh Gson with only the card status adapter registered, so parsing an object here
     * never comes back into this deserializer.
     */
    val gson: Gson = GsonBuilder().registerTypeAdapter(CardStatus::class.java, CardStatusSerializer()).create()
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): GetCardListResponse {
        // An object is read as a whole response by the Gson above. Anything else is treated as a
        // bare array of cards.
        return if (json is JsonObject) {
            gson.fromJson(
                json,
                GetCardListResponse::class.java
            )
        } else {
            // The bare array becomes the cards of a new response. Its elements go through the
            // calling context's adapters.
            GetCardListResponse(cards = context.deserialize<Array<Card>>(json, Array<Card>::class.java))
        }

    }

}
