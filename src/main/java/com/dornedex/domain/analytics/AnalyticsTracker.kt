/*
 * Declares the analytics calls made from user-facing flows: login and identity, search, gift
 * certificates, city choice, stories, landing page, capsules, catalog, cart, checkout and profile
 * FAQ. Most parameters are plain strings, and even indexes and percentages are passed as text.
 * Certificate nominals are Long and the order step is Int. The last four members take prepared
 * event model objects instead of separate fields.
 */
package com.dornedex.domain.analytics

import com.dornedex.data.model.FirebaseEventBeginCheckout
import com.dornedex.data.model.FirebaseEventProduct
import com.dornedex.data.model.FirebaseEventRefund
import com.dornedex.data.model.FirebaseEventShippingInfo

/**
 * Firebase Analytics events (FirebaseAnalyticsTracker): one call, one event.
 */
interface AnalyticsTracker {
    fun logLogin(method: String)
    /**
     * Takes a nullable id, unlike every other parameter in this interface.
     */
    fun setUserId(userId: String?)
    fun logSearch(searchTerm: String)
    fun logAddCertificate(nominal: Long)
    fun logBuyCertificate(nominal: Long)
    fun logSelectCity(initialCity: String, selectedCity: String)
    fun logStoryAllItemsShow(storyId: String, storyName: String)
    fun logStoryPhotoShow(storyId: String, storyName: String, storyPhotoIndex: String)
    fun logStoryAllItemsTap(storyId: String, storyName: String)
    fun logStoryItemsOnPhotoShow(storyId: String, storyName: String, storyPhotoIndex: String)
    fun logStoryItemsOnPhotoTap(storyId: String, storyName: String, storyPhotoIndex: String)
    fun logLandingCtaButton(ctaButton: String)
    fun logLandingScroll(position: String)
    fun logLandingVideo(position: String, videoProgressPercent: String)
    fun logOtherCapsuleScroll()
    fun logOtherCapsuleTap()
    fun logCatalogPhotoScroll(itemListName: String, itemListId: String)
    fun logCartCatalog()
    fun logEmptyCart()
    fun logWishlistCatalog()
    /**
     * Every field of the detailed event, including items and the reviews rating, is passed as a
     * string.
     */
    fun logDetailedEvent(
        transactionId: String,
        items: String,
        itemId: String,
        itemName: String,
        reviewsRating: String,
        itemCategory: String
    )
    fun logProfileFaq(profileFaqSection: String, profileFaqId: String)
    fun logCapsuleShare()
    fun logCartView()
    /**
     * The step is an Int while option is free text.
     */
    fun logOrderProgress(step: Int, option: String)
    fun logCartItem(product: FirebaseEventProduct)
    /**
     * The payload is the begin-checkout model, so callers pass checkout data here.
     */
    fun logProductDetails(beginCheckout: FirebaseEventBeginCheckout)
    /**
     * The payload is the refund model.
     */
    fun logOrderInfo(refund: FirebaseEventRefund)
    /**
     * The payload is the shipping-info model.
     */
    fun logUserProfile(shippingInfo: FirebaseEventShippingInfo)
}
