/*
 * Maps payment method slugs in the JSON to constants, such as "nal-nalozh" to ON_DELIVERY;
 * UNIDENTIFIED has no SerialName and keeps its own name.
 */
package com.dornedex.data.model.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaymentSlug {
    @SerialName("yandex") YANDEX,
    @SerialName("nal-nalozh") ON_DELIVERY,
    @SerialName("beznal-nalozh") CARD_ON_DELIVERY,
    @SerialName("dolyame") DOLYAME,
    @SerialName("podeli") PODELI,
    @SerialName("yookassa_sbp") SPB,
    UNIDENTIFIED
}
