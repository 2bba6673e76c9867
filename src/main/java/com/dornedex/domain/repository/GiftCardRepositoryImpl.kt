/*
 * Turns the store mobile API's gift card calls into domain models. Each method makes one suspend
 * call on the injected service, reads its `result` and maps it. `createGiftCardOrder` builds its
 * request in steps from the order UI state: contact fields are added per send option and schedule
 * fields per time option. `getGiftCardScreens` turns the settings response into screen data,
 * marking entries equal to each list's first as selected, and fails when required images or limits
 * are absent. The only state is the service, so calls need no particular order.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.ImageType
import com.dornedex.data.model.giftcard.GiftCardDesign
import com.dornedex.data.model.giftcard.GiftCardFilterTypeList
import com.dornedex.data.model.giftcard.GiftCardInfo
import com.dornedex.data.model.giftcard.GiftCardLimits
import com.dornedex.data.model.giftcard.GiftCardOptionTitle
import com.dornedex.data.model.giftcard.GiftCardOptionType
import com.dornedex.data.model.giftcard.GiftCardPingScreenType
import com.dornedex.data.model.giftcard.GiftCardSum
import com.dornedex.data.model.giftcard.SumType
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState
import com.dornedex.data.model.giftcard.order.GiftCardPingError
import com.dornedex.data.model.giftcard.order.TimeZone
import com.dornedex.data.model.giftcard.profile.GiftCardList
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.request.giftcard.GiftCardAddRequest
import com.dornedex.data.remote.request.giftcard.GiftCardCreateOrderRequest
import com.dornedex.data.remote.response.cart.toCartModel
import com.dornedex.data.remote.response.giftcard.toGiftCardProfile
import com.dornedex.data.remote.response.image.ImageResponseMapper
import com.dornedex.data.remote.response.orders.OrdersResponse.Companion.toDomain
import com.dornedex.data.remote.response.payment.toPaymentType
import com.dornedex.extensions.digitsOnly

class GiftCardRepositoryImpl(
    private val mobileApi: StoreApiService2
) : GiftCardRepository {
    /**
     * Sends the code through the add-card endpoint and maps the result to a gift card profile.
     */
    override suspend fun getGiftCard(code: String) =
        mobileApi.addGiftCard(GiftCardAddRequest(code)).result.toGiftCardProfile()

    /**
     * Returns the cart as the server reports it after applying the card to the given cart.
     */
    override suspend fun updateGiftCard(
        activationCode: String,
        cartId: String
    ) = mobileApi.updateGiftCard(activationCode, cartId).result.toCartModel()

    /**
     * Mirrors updateGiftCard, but returns the cart after the card is removed.
     */
    override suspend fun deleteGiftCard(
        activationCode: String,
        cartId: String
    ) = mobileApi.deleteGiftCard(activationCode, cartId).result.toCartModel()

    override suspend fun createGiftCardOrder(
        order: GiftCardOrderUiState
    ) = run {
        // The request is rebuilt with copy at each step. A blank or null emailForCheck is sent as
        // null rather than as an empty string.
        var request = GiftCardCreateOrderRequest(
            certificateCost = order.certificateCost,
            designId = order.designId,
            sendOptionType = order.sendOptionType,
            timeOptionType = order.timeOptionType,
            recipientName = order.recipientName,
            isSendMessage = order.isSendMessage,
            userEmail = order.emailForCheck?.takeIf { it.isNotBlank() },
            isSendSms = order.isSendSms,
            paymentId = order.paymentId,
        )

        // Fill in the contact fields required by the chosen send option
        when (order.sendOptionType) {
            GiftCardOptionType.EMAIL -> {
                // A null recipient email becomes an empty string, so the field is always set for
                // EMAIL orders.
                request = request.copy(recipientEmail = order.recipientEmail.orEmpty())
                if (order.isSendSms) {
                    // Both phone fields get the same value, built from phoneCode plus
                    // additionalPhone. For example, "+7" and "9001234567" join into "+79001234567"
                    // before digitsOnly is applied.
                    request = request.copy(
                        recipientPhone = (order.phoneCode + order.additionalPhone.orEmpty()).digitsOnly(),
                        additionalPhone = (order.phoneCode + order.additionalPhone.orEmpty()).digitsOnly(),
                    )
                }
                // Message and sender name are attached only when the user opted to send a message;
                // otherwise they stay at the request's defaults.
                if (order.isSendMessage) {
                    request = request.copy(
                        certificateMessage = order.certificateMessage,
                        senderName = order.senderName,
                    )
                }
            }
            // SMS orders take the number from recipientPhone, not additionalPhone. Any send option
            // other than EMAIL or SMS throws IllegalStateException before the API is called.
            GiftCardOptionType.SMS -> {
                request = request.copy(recipientPhone = (order.phoneCode + (order.recipientPhone.orEmpty())).digitsOnly())
            }
            else -> throw IllegalStateException("This option type not for send option.")

        }
        // Only SPECIFY_TIME adds scheduling fields. AFTER_PURCHASE leaves them unset, and any
        // other type throws.
        when (order.timeOptionType) {
            GiftCardOptionType.SPECIFY_TIME -> {
                // The date is sent as its toString form, and gmt is null when no timezone was
                // chosen.
                request = request.copy(
                    date = order.date.toString(),
                    time = order.time,
                    gmt = order.timezone?.gmt,
                )
            }
            GiftCardOptionType.AFTER_PURCHASE -> Unit
            else -> throw IllegalStateException("This option type not for send option.")
        }

        // The created order comes back through the shared orders-response mapper.
        mobileApi.createGiftCardOrder(request).result.toDomain()
    }

    /**
     * Loads the time zone list, returning an empty list when the result is null. Missing strings
     * become empty and a missing gmt becomes 0.
     */
    override suspend fun getCachedGiftCards(): List<TimeZone> = mobileApi.getTimezones().result?.let { response ->
        val defaultTimezone = response.firstOrNull()
        // Selection compares raw gmt values with the first entry's, so every entry sharing it is
        // marked. For example, gmt values 3, 5, 3 give true, false, true.
        response.map {
            TimeZone(
                title = it.title.orEmpty(),
                mskTitle = it.mskTitle.orEmpty(),
                gmt = it.gmt ?: 0,
                gmtTime = it.gmtTime.orEmpty(),
                label = it.label.orEmpty(),
                isSelected = it.gmt == defaultTimezone?.gmt,
            )
        } } ?: listOf()

    override suspend fun getGiftCards(filterList: GiftCardFilterTypeList?): GiftCardList {
        // Any non-null filter list, whatever it holds, requests only "active" cards; null sends no
        // status.
        val status = if (filterList != null) "active" else null
        val response = mobileApi.getGiftCards(status).result
        // Missing active or inactive lists become empty instead of failing.
        val activeList = response?.active?.map {
            it.toGiftCardProfile()
        } ?: listOf()
        val notActiveList = response?.notActive?.map {
            it.toGiftCardProfile()
        } ?: listOf()
        return GiftCardList(
            activeList,
            notActiveList,
        )
    }

    /**
     * Details are built from the transactions call for the given check code.
     */
    override suspend fun getGiftCardDetails(checkCode: String) = mobileApi.getGiftCardTransactions(checkCode).result.toGiftCardProfile()

    override suspend fun getGiftCardScreens(): GiftCardInfo {
        val response = mobileApi.getGiftCardSettings().result

        // The custom-sum entry carries no amount and starts unselected.
        val otherSum = GiftCardSum(SumType.OTHER, sum = null, isSelected = false)

        // Standard sums, followed by the custom sum option when it is allowed
        val availableSumList = response.let {
            // Each standard sum is converted with toInt and is selected when it equals the first.
            // For example, 1000, 3000, 1000 gives true, false, true. When custom sums are allowed,
            // the OTHER entry is appended last.
            val list = response?.stdSums?.map {
                GiftCardSum(
                    type = SumType.INTEGER,
                    sum = it.toInt(),
                    isSelected = (it.toInt() == response.stdSums.firstOrNull()?.toInt()),
                )
            } ?: listOf()
            val isOtherSum = response?.allowCustom ?: false
            if (isOtherSum) {
                list + otherSum
            } else {
                list
            }
        }

        return GiftCardInfo(
            designs = response?.designs?.map {
                // Every design needs small, regular and vertical images. A missing one throws
                // IllegalStateException and fails the whole screen load.
                val cardImage = it.images?.map { image -> ImageResponseMapper.map(image) }.orEmpty()
                val cardSmallImage = cardImage.firstOrNull { it.type == ImageType.SMALL }
                    ?: error("No small image.")
                val previewImage = cardImage.firstOrNull { it.type == ImageType.REGULAR }
                    ?: error("No regular image.")
                val fullPageImage = cardImage.firstOrNull { it.type == ImageType.VERTICAL }
                    ?: error("No vertical image.")

                // A null id maps to 0, but selection compares the raw ids.
                GiftCardDesign(
                    id = it.id ?: 0,
                    smallImage = cardSmallImage,
                    regularImage = previewImage,
                    verticalImage = fullPageImage,
                    isSelected = it.id == response.designs.firstOrNull()?.id,
                )
            } ?: listOf(),
            isAllowCustom = response?.allowCustom ?: false,
            isAllowService = response?.allowServiceMobile ?: false,
            availableSums = availableSumList,
            limitsSum = response?.limits?.let {
                // Limits are mandatory and their absence throws, while a missing min or max
                // becomes 0.
                GiftCardLimits(
                    minSum = it.minSum ?: 0,
                    maxSum = it.maxSum ?: 0,
                )
            } ?: error("Gift card info has no limits."),
            descriptionText = response?.text.orEmpty(),
            usageInfo = response?.conditions.orEmpty(),
            sendOptions = response?.sendViaOptions?.map {
                // A null type falls back to EMAIL for display. Selection compares raw types, so it
                // is selected only when the first option's type is also null.
                GiftCardOptionTitle(
                    type = it.type ?: GiftCardOptionType.EMAIL,
                    title = it.title.orEmpty(),
                    isSelected = response.sendViaOptions.firstOrNull()?.type == it.type,
                )
            } ?: listOf(),
            sendTimeOptions = response?.sendTimeOptions?.map {
                GiftCardOptionTitle(
                    type = it.type ?: GiftCardOptionType.EMAIL,
                    title = it.title.orEmpty(),
                    isSelected = response.sendTimeOptions.firstOrNull()?.type == it.type,
                )
            } ?: listOf(),
            paymentTypes = response?.paymentTypes?.map {
                // The mapped payment type's own selection flag is replaced by an id match against
                // the first payment type.
                it.toPaymentType().copy(isSelected = it.id == response.paymentTypes.firstOrNull()?.id)
            } ?: listOf(),
        )
    }

    /**
     * The ping sends the screen type's enum name in lowercase. A null result yields empty error
     * text and code 0.
     */
    override suspend fun pingGiftCardScreen(type: GiftCardPingScreenType): GiftCardPingError = mobileApi.getGiftCardPing(type.name.lowercase()).result.let {
        GiftCardPingError(
            errorText = it?.errorText.orEmpty(),
            errorCode = it?.errorCode ?: 0,
        )
    }
}
