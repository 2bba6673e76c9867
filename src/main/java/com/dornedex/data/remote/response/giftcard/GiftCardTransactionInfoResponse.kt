@file:OptIn(InternalSerializationApi::class)

package com.dornedex.data.remote.response.giftcard

import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.giftcard.profile.TransactionType
import com.dornedex.data.remote.typeadapters.DateOnlyAdapter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi

/**
 * Документ-транзакция на определённом подарочном сертификате.
 * @param type Тип документа транзакции.
 * @param number Номер документа транзакции.
 * @param date Дата документа транзакции.
 * @param amount Сумма транзакции.
 * @param certificateAmount Сумма на подарочном сертификате.
 * @param title Заголовок транзакции.
 * @param dateText Форматированное текстовое представление даты документа-транзакции.
 */
@Serializable
data class GiftCardTransactionInfoResponse(
    @SerialName("doc_type") val type: TransactionType?,
    @SerialName("doc_number") val number: String?,
    @SerialName("doc_date") @Serializable(with = DateOnlyAdapter::class) val date: DateOnly?,
    @SerialName("doc_amount") val amount: Int?,
    @SerialName("doc_certificate_amount") val certificateAmount: Int?,
    @SerialName("title") val title: String?,
    @SerialName("date_txt") val dateText: String?,
)
