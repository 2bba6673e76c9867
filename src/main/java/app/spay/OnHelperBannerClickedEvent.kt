/*
 * Event that carries the data of a clicked helper banner.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody.PromoInfo.BannerData

data class OnHelperBannerClickedEvent(val bannerData: BannerData) :
    ru.evtatia.sdk.kassa.payments.api.a_2(0)
