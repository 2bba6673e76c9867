/*
 * Deserializes a themes payload, mapping six snake_case JSON keys to nullable integer fields for
 * the policy and offer documents.
 */
package com.dornedex.data.remote.response.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so with default Json settings each key must be present, though its value
 * may be null.
 */
@Serializable
data class SettingThemesResponse(
    @SerialName("public_offer") val publicOffer: Int?,
    @SerialName("privacy_policy") val privacyPolicy: Int?,
    @SerialName("bonus_policy") val bonusPolicy: Int?,
    @SerialName("public_offer_preorder") val publicOfferPreorder: Int?,
    @SerialName("user_agreement") val userAgreement: Int?,
    @SerialName("gift_card_offer") val giftCardOffer: Int?
)
