package com.dornedex.domain.analytics

import com.dornedex.data.model.FirebaseEventBeginCheckout
import com.dornedex.data.model.FirebaseEventProduct
import com.dornedex.data.model.FirebaseEventRefund
import com.dornedex.data.model.FirebaseEventShippingInfo

/**
 * Repeats many signatures of AnalyticsEventLogger and AnalyticsUserTracker without extending
 * either, so an implementation must supply each one itself.
 */
interface AnalyticsTracker {
    fun setUserIdNumber(userId: Long)
    fun setUserId(userId: String?)
    /**
     * Takes two keys but three values. value3 has no key of its own.
     */
    fun logDetailedEvent(eventName: String, key1: String, value1: String, key2: String, value2: String, value3: String)

    fun logAppOpen()
    fun logAppClose()
    fun logSessionStart()
    fun logRegistration()
    fun logLogin()
    fun logLogout()
    fun logCategory(category: String)
    fun logPromo(promoName: String)

    fun logPurchase(currency: String, value: String, transactionId: String)
    fun logOrderInfo(orderFirebaseEvent: FirebaseEventRefund)

    fun logProductDetails(productFirebaseEvent: FirebaseEventBeginCheckout)
    fun logCartItem(productFirebaseEvent: FirebaseEventProduct)

    fun logFilter(filter: String, value: String)

    fun logShare(contentType: String, itemId: String)
    fun logSubscribe()

    fun logError(brand: String, code: String, type: String)

    fun logUserProfile(userFirebaseEvent: FirebaseEventShippingInfo)
    /**
     * The phone is passed as a Long.
     */
    fun logUserNumber(userPhone: Long)
    fun logIndexed(index: Int, name: String)

    fun logPageView(pageTitle: String)
    fun logTap(element: String, destination: String)

    fun logDismiss(componentType: String)
    fun logOpen(elementId: String, sourceAction: String)

    fun logPair(imClick: String, searchBrand: String)
    /**
     * Same name as AnalyticsEventLogger.logSearch but with search key, screen and action
     * parameters.
     */
    fun logSearch(searchKey: String, screen: String, action: String)
    fun logSearch(searchTerm: String)
    fun logEventPair(eventKey: String, eventValue: String)
    fun logWishlistCatalog()
    fun logStoryPhotoShow(storyId: String, storyName: String, storyPhotoIndex: String)
}
