/*
 * Holds one snapshot of a cart as read-only properties: its lines, promo code, bonus and gift card
 * state, delivery and payment options, totals and a message.
 */
package com.dornedex.data.model.cart

import com.dornedex.data.model.Summary
import com.dornedex.data.model.giftcard.GiftCardShortInfo
import com.dornedex.data.model.payment.PaymentType

/**
 * Every field is a required constructor argument, with no defaults.
 */
data class Cart(
    val cartId: Int,
    val items: List<CartItem>,
    val promocode: String,
    val bonuses: CartBonuses,
    val delivery: List<String>,
    val bonusEnabled: Boolean,
    val promoEnabled: Boolean,
    val summary: Summary,
    val giftCardAmount: Int,
    val selectedGiftCardList: List<GiftCardShortInfo>,
    val isCncAvailable : Boolean,
    val message: String,
    val paymentType: List<PaymentType>
)
