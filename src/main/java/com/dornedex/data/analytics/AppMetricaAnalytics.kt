/*
 * Implements AnalyticsEventLogger by forwarding each call straight to the static
 * AppMetrica.reportEvent with a fixed event name, sent either alone or with a map built from the
 * given strings. The class holds no state, needs no setup of its own and checks no arguments, so
 * empty strings are sent unchanged. The reported event name is the string written in each body,
 * and that string, not the method name, is what shows up in AppMetrica. Attribute keys are
 * snake_case versions of the parameter names.
 */
package com.dornedex.data.analytics

import com.dornedex.domain.analytics.AnalyticsEventLogger
import io.appmetrica.analytics.AppMetrica

class AppMetricaAnalytics : AnalyticsEventLogger {

    override fun logAppOpen() {
        AppMetrica.reportEvent(
            "wishlist_catalog",
        )
    }

    override fun logLogin() {
        AppMetrica.reportEvent(
            "capsule_share",
        )
    }

    override fun logLogout() {
        AppMetrica.reportEvent(
            "cart_catalog",
        )
    }

    /**
     * Reports story_items_on_photo_show. logPurchase and logError send the same three story keys
     * under other event names, so a change to this key set should be made in all three.
     */
    override fun logSearch(storyId: String, storyName: String, storyPhotoIndex: String) {
        AppMetrica.reportEvent(
            "story_items_on_photo_show",
            mapOf(
                "story_id" to storyId,
                "story_name" to storyName,
                "story_photo_index" to storyPhotoIndex,
            )
        )
    }

    /**
     * The two city values go under separate keys, initial first, so the order of arguments at the
     * call site decides which value lands under which key.
     */
    override fun logShare(checkoutCityInitial: String, checkoutCitySelected: String) {
        AppMetrica.reportEvent(
            "checkout_city_select",
            mapOf(
                "checkout_city_initial" to checkoutCityInitial,
                "checkout_city_selected" to checkoutCitySelected,
            )
        )
    }

    override fun logPurchase(storyId: String, storyName: String, storyPhotoIndex: String) {
        AppMetrica.reportEvent(
            "story_photo_show",
            mapOf(
                "story_id" to storyId,
                "story_name" to storyName,
                "story_photo_index" to storyPhotoIndex,
            )
        )
    }

    override fun logRegistration() {
        AppMetrica.reportEvent(
            "empty_cart",
        )
    }

    override fun logTutorialBegin() {
        AppMetrica.reportEvent(
            "other_capsule_scroll",
        )
    }

    override fun logError(storyId: String, storyName: String, storyPhotoIndex: String) {
        AppMetrica.reportEvent(
            "story_items_on_photo_tap",
            mapOf(
                "story_id" to storyId,
                "story_name" to storyName,
                "story_photo_index" to storyPhotoIndex,
            )
        )
    }

    override fun logScreen(method: String) {
        AppMetrica.reportEvent(
            "login",
            mapOf(
                "method" to method,
            )
        )
    }

    override fun logSessionStart() {
        AppMetrica.reportEvent(
            "other_capsule_tap",
        )
    }

    override fun logFilter(profileFaqSection: String, profileFaqId: String) {
        AppMetrica.reportEvent(
            "profile_faq",
            mapOf(
                "profile_faq_section" to profileFaqSection,
                "profile_faq_id" to profileFaqId,
            )
        )
    }

    /**
     * Uses the same checkout_shipping_type key as logPromo; only the event name, checkout_step3
     * here against checkout_step2 there, tells the two apart.
     */
    override fun logBanner(checkoutShippingType: String) {
        AppMetrica.reportEvent(
            "checkout_step3",
            mapOf(
                "checkout_shipping_type" to checkoutShippingType,
            )
        )
    }

    override fun logCartOpen() {
        AppMetrica.reportEvent(
            "story_all_items_tap",
        )
    }

    /**
     * checkout_step4 carries the payment type. Together with logPromo, logBanner and logAppClose,
     * this class reports checkout_step1 through checkout_step4.
     */
    override fun logCategory(checkoutPaymentType: String) {
        AppMetrica.reportEvent("checkout_step4",
            mapOf(
                "checkout_payment_type" to checkoutPaymentType,
            )
        )
    }

    override fun logSubscribe() {
        AppMetrica.reportEvent("cart_view"
        )
    }

    override fun logNotification(searchTerm: String) {
        AppMetrica.reportEvent("search",
            mapOf(
                "search_term" to searchTerm,
            )
        )
    }

    /**
     * Sends five strings under item_reviews_create. reviewsRating is a String here, so any numeric
     * rating must be formatted by the caller before it arrives.
     */
    override fun logOrder(
        transactionId: String,
        itemId: String,
        itemName: String,
        reviewsRating: String,
        itemCategory: String,
    ) {
        AppMetrica.reportEvent("item_reviews_create",
            mapOf(
                "transaction_id" to transactionId,
                "item_id" to itemId,
                "item_name" to itemName,
                "reviews_rating" to reviewsRating,
                "item_category" to itemCategory,
            )
        )
    }

    override fun logPromo(checkoutShippingType: String) {
        AppMetrica.reportEvent(
            "checkout_step2",
            mapOf(
                "checkout_shipping_type" to checkoutShippingType,
            )
        )
    }

    /**
     * checkout_step1 is sent with no attributes, unlike steps two to four.
     */
    override fun logAppClose() {
        AppMetrica.reportEvent("checkout_step1"
        )
    }

    override fun logRefresh() {
        AppMetrica.reportEvent("story_all_items_show"
        )
    }

}
