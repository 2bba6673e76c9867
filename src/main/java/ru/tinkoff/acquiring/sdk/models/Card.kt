package ru.tinkoff.acquiring.sdk.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.tinkoff.acquiring.sdk.models.enums.CardStatus

/**
 * Модель банковской карты
 *
 * [pan] номер карты
 * [cardId] идентификатор привязки карты
 * [expDate] срок действия карты
 * [status] статус карты
 * [rebillId] идентификатор для рекуррентных платежей
 */
data class Card(
    @SerializedName("Pan") private var pan: String? = null,
    @SerializedName("CardId") private var cardId: String? = null,
    @SerializedName("ExpDate") private var expDate: String? = null,
    @SerializedName("Status") private var status: CardStatus? = null,
    @SerializedName("RebillId") private var rebillId: String? = null,
) : Serializable {

}
