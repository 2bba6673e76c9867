/*
 * Serializable integer ids for the FAQ themes: offers, privacy, bonus, user agreement and
 * gift-card terms.
 */
package com.dornedex.data.model.settings

import kotlinx.serialization.Serializable

@Serializable
data class SettingFaqThemes(
    val publicOffer: Int,
    val privacyPolicy: Int,
    val bonusPolicy: Int,
    val publicOfferPreorder: Int,
    val userAgreement: Int,
    val giftCardOffer: Int,
)
