/*
 * Turns a decoded CartResponse into the Cart model in one expression. A null cartId, promocode,
 * bonuses, bonuses.total or summary throws IllegalArgumentException and aborts the whole
 * conversion. Every other null becomes an empty list, 0, false or an empty string.
 */
package com.dornedex.data.remote.response.cart

import com.dornedex.data.model.Details
import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.cart.CartBonuses
import com.dornedex.data.model.giftcard.GiftCardShortInfo
import com.dornedex.data.remote.response.cart.CartItemResponse.Companion.toCartItem
import com.dornedex.data.remote.response.toSummary
import com.dornedex.data.remote.response.payment.toPaymentType

/**
 * Callers must handle the exception. For example, a response that is complete except for a null
 * promocode yields no Cart at all.
 */
fun CartResponse.toCartModel(): Cart = Cart(
    cartId = cartId ?: throw IllegalArgumentException("Required cart_id value was null"),
    items = items?.map { it.toCartItem() } ?: emptyList(),
    promocode = promocode
        ?: throw IllegalArgumentException("Required promocode value was null"),
    bonuses = bonuses?.let {
        // A present bonuses object with a null total still throws. A null details stays null, and
        // only a present one gets empty-string defaults for title and text.
        CartBonuses(
            total = it.total
                ?: throw IllegalArgumentException("Required total value was null"),
            available = it.available ?: 0,
            current = it.current ?: 0,
            percent = it.percent ?: 0,
            message = it.message ?: "",
            enabled = it.enabled ?: false,
            details = it.details?.let { detail ->
                Details(
                    title = detail.title ?: "",
                    text = detail.text ?: ""
                )
            }
        )
    } ?: throw IllegalArgumentException("Required bonuses value was null"),
    delivery = delivery ?: emptyList(),
    bonusEnabled = bonusEnabled ?: false,
    promoEnabled = promoEnabled ?: false,
    summary = summary?.toSummary()
        ?: throw IllegalArgumentException("Required summary value was null"),
    giftCardAmount = giftCardAmount ?: 0,
    selectedGiftCardList = giftCardList?.map {
        // Arguments are positional: id, number, sum. A card with all fields null is kept as ("",
        // "", 0) rather than dropped, so the list length matches the response.
        GiftCardShortInfo(
            it.id ?: "",
            it.number ?: "",
            it.sum ?: 0
        )
    } ?: emptyList(),
    isCncAvailable = isCncAvailable ?: false,
    message = message ?: "",
    paymentType = paymentType?.map { it.toPaymentType() } ?: emptyList()
)
