package com.dornedex.data.remote.response.giftcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ответ, содержащий краткую информацию о подарочной карте.
 * @param id Идентификатор подарочной карты.
 * @param number Номер подарочной карты.
 * @param sum Текущая сумма на подарочной карте.
 */
@Serializable
data class GiftCardShortInfoResponse(
    val id: String?,
    @SerialName("num") val number: String?,
    @SerialName("sum") val sum: Int?,
)
