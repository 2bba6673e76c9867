/*
 * Declares a contract for logging app lifecycle, account, navigation, commerce and engagement
 * events. Every member returns Unit, so callers get no result or failure signal back. Amounts such
 * as purchase value and order total are passed as strings, leaving any number formatting to the
 * caller.
 */
package com.dornedex.domain.analytics

interface AnalyticsEventLogger {
    fun logAppOpen()
    fun logAppClose()
    fun logSessionStart()
    fun logRegistration()
    fun logLogin()
    fun logLogout()
    fun logCategory(category: String)
    fun logPromo(promoName: String)
    fun logRefresh()
    fun logTutorialBegin()

    fun logPurchase(currency: String, value: String, transactionId: String)
    fun logOrder(orderId: String, currency: String, total: String, schedule: String, pickUp: String)
    fun logSearch(productName: String, productCategory: String, productBrand: String)

    fun logScreen(screenName: String)
    fun logBanner(bannerId: String)
    fun logNotification(notifyName: String)

    fun logFilter(filter: String, value: String)

    fun logCartOpen()
    fun logShare(contentType: String, itemId: String)
    fun logSubscribe()

    fun logError(brand: String, code: String, type: String)
}
