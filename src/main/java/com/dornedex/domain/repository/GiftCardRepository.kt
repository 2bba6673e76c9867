package com.dornedex.domain.repository

import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.giftcard.GiftCardFilterTypeList
import com.dornedex.data.model.giftcard.GiftCardInfo
import com.dornedex.data.model.giftcard.GiftCardPingScreenType
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState
import com.dornedex.data.model.giftcard.order.GiftCardPingError
import com.dornedex.data.model.giftcard.order.TimeZone
import com.dornedex.data.model.giftcard.profile.GiftCardList
import com.dornedex.data.model.giftcard.profile.GiftCardProfileInfo
import com.dornedex.data.model.order.Order

/**
 * GiftCardRepositoryImpl's operations under the names the gift card and payment view models call.
 */
interface GiftCardRepository {
    /**
     * The time zones a card can be sent in; the first is preselected.
     */
    suspend fun getCachedGiftCards(): List<TimeZone>
    
    suspend fun getGiftCards(giftCardFilterType: GiftCardFilterTypeList?): GiftCardList
    
    /**
     * Adds the card with this number to the user's cards.
     */
    suspend fun getGiftCard(giftCardId: String): GiftCardProfileInfo
    
    /**
     * The card with its transactions.
     */
    suspend fun getGiftCardDetails(giftCardId: String): GiftCardProfileInfo
    
    /**
     * updateGiftCard puts the card on the cart of the order type (the second argument is the mode),
     * deleteGiftCard takes it off again; both answer the recounted cart.
     */
    suspend fun updateGiftCard(gifCardCode: String, gifCardPin: String): Cart
    suspend fun deleteGiftCard(giftCardNumber: String, giftCardCode: String): Cart
    suspend fun createGiftCardOrder(giftCardOrder: GiftCardOrderUiState): Order
    
    /**
     * The purchase settings: designs, sums, limits, send options and payment types.
     */
    suspend fun getGiftCardScreens(): GiftCardInfo

    /**
     * An empty errorText means the screen may be shown.
     */
    suspend fun pingGiftCardScreen(giftCardPingScreenType : GiftCardPingScreenType): GiftCardPingError
}
