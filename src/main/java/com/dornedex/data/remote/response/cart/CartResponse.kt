/*
 * Describes the cart payload decoded with kotlinx.serialization, where every property is nullable
 * so a JSON null decodes without error. toCartModel in CartResponseMapper then decides which nulls
 * get defaults and which abort conversion.
 */
package com.dornedex.data.remote.response.cart

import com.dornedex.data.remote.response.SummaryResponse
import com.dornedex.data.remote.response.giftcard.GiftCardShortInfoResponse
import com.dornedex.data.remote.response.payment.PaymentTypeResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartResponse(
    @SerialName("cart_id")
    val cartId: Int?,
    val items: List<CartItemResponse>?,
    val promocode: String?,
    val bonuses: CartBonusesResponse?,
    val delivery: List<String>?,
    @SerialName("bonus_enabled")
    val bonusEnabled: Boolean?,
    @SerialName("promo_enabled")
    val promoEnabled: Boolean?,
    val summary: SummaryResponse?,
    @SerialName("giftcards_amount")
    val giftCardAmount: Int?,
    @SerialName("giftcards")
    val giftCardList: List<GiftCardShortInfoResponse>?,
    @SerialName("is_cnc_available")
    val isCncAvailable: Boolean?,
    val message: String?,
    @SerialName("payment_types")
    val paymentType: List<PaymentTypeResponse>?,
)
