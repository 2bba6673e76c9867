package com.dornedex.domain.repository

import com.dornedex.data.model.giftcard.GiftCardFilterTypeList
import com.dornedex.data.model.giftcard.GiftCardPingScreenType
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState

interface GiftCardRepository {
    /**
     * Unlike the other members, returns a plain list rather than a Result.
     */
    suspend fun getCachedGiftCards(): List<GiftCardUiState>
    
    /**
     * Returns Result<List<GiftCardUiState>>
     */
    suspend fun getGiftCards(giftCardFilterType: GiftCardFilterTypeList?): Result<List<GiftCardUiState>>
    
    /**
     * Returns Result<GiftCardUiState>
     */
    suspend fun getGiftCard(giftCardId: String): Result<GiftCardUiState>
    
    /**
     * Returns Result<GiftCardDetailsUiState?>
     */
    suspend fun getGiftCardDetails(giftCardId: String): Result<GiftCardDetailsUiState?>
    
    /**
     * A successful Result from these three calls may still carry null.
     */
    suspend fun checkGiftCard(giftCardNumber: String, giftCardCode: String): Result<GiftCardCheckUiState?>
    suspend fun applyGiftCard(giftCardNumber: String, giftCardCode: String): Result<GiftCardApplyUiState?>
    suspend fun createGiftCardOrder(giftCardOrder: GiftCardOrderUiState): Result<OrderConfirm?>
    
    /**
     * Returns Result<List<GiftCardPingScreenUiState>>
     */
    suspend fun getGiftCardScreens(): Result<List<GiftCardPingScreenUiState>>

    /**
     * The Boolean is carried apart from the Result's own failure state.
     */
    suspend fun pingGiftCardScreen(giftCardPingScreenType : GiftCardPingScreenType): Result<Boolean>
}
