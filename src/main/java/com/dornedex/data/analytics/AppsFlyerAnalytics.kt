/*
 * Implements AnalyticsUserTracker on AppsFlyer. Each method calls logEvent on the injected
 * AppsFlyerLib with the injected Application as context, a fixed event name and a map of its
 * arguments, except setUserId, which sets the customer user id instead. Most event names and keys
 * carry the af_ prefix. A few, namely open_app, remove_from_cart, nominal and item_type, do not,
 * so reports must look for them exactly as written. No state is kept beyond the two injected
 * objects, and arguments are passed on without checks.
 */
package com.dornedex.data.analytics

import com.appsflyer.AppsFlyerLib
import android.app.Application
import com.dornedex.domain.analytics.AnalyticsUserTracker

/**
 * Both dependencies come from the constructor, so the caller decides which AppsFlyerLib instance
 * and which application receive the events.
 */
class AppsFlyerAnalytics constructor(
    private val context: Application,
    private val appsFlyerLib: AppsFlyerLib,
) : AnalyticsUserTracker {

    /**
     * Events with no attributes pass an empty typed map rather than null.
     */
    override fun logSessionEnd() {
        appsFlyerLib.logEvent(
            context,
            "af_wishlist_catalog",
            emptyMap<String, Any>()
        )

    }

    override fun logAccountCreated() {
        appsFlyerLib.logEvent(
            context,
            "af_capsule_share",
            emptyMap<String, Any>()
        )
    }

    override fun logAccountDeleted() {
        appsFlyerLib.logEvent(
            context,
            "af_cart_catalog",
            emptyMap<String, Any>()
        )
    }

    /**
     * All story events share af_story_id and af_story_name. The photo index is added only by
     * logChange, logSelect, logClose and logRate, while logTap and logOpen send just the two keys.
     */
    override fun logChange(storyId: String, storyName: String, storyPhotoIndex: String) {
        appsFlyerLib.logEvent(
            context,
            "af_story_items_on_photo_show",
            mapOf(
                "af_story_id" to storyId,
                "af_story_name" to storyName,
                "af_story_photo_index" to storyPhotoIndex,
            )
        )
    }

    override fun logToggle(checkoutCityInitial: String, checkoutCitySelected: String) {
        appsFlyerLib.logEvent(
            context,
            "af_checkout_city_select",
            mapOf(
                "af_checkout_city_initial" to checkoutCityInitial,
                "af_checkout_city_selected" to checkoutCitySelected,
            )
        )
    }

    /**
     * One call records two events, af_story_photo_show and then af_story_bag_show, with identical
     * attributes, so each call raises both counts by one.
     */
    override fun logSelect(storyId: String, storyName: String, storyPhotoIndex: String) {
        appsFlyerLib.logEvent(
            context,
            "af_story_photo_show",
            mapOf(
                "af_story_id" to storyId,
                "af_story_name" to storyName,
                "af_story_photo_index" to storyPhotoIndex,
            )
        )
        appsFlyerLib.logEvent(
            context,
            "af_story_bag_show",
            mapOf(
                "af_story_id" to storyId,
                "af_story_name" to storyName,
                "af_story_photo_index" to storyPhotoIndex,
            )
        )
    }

    /**
     * The Long is put in the map as is, under the key nominal, without the af_ prefix and without
     * conversion to text.
     */
    override fun setUserIdNumber(nominal: Long) {
        appsFlyerLib.logEvent(
            context,
            "af_buy_certificate",
            mapOf(
                "nominal" to nominal,
            )
        )
    }

    override fun logPageView(searchString: String) {
        appsFlyerLib.logEvent(
            context,
            "af_search",
            mapOf(
                "af_search_string" to searchString,
            )
        )
    }

    override fun logTap(storyId: String, storyName: String) {
        appsFlyerLib.logEvent(
            context,
            "af_story_all_items_show",
            mapOf(
                "af_story_id" to storyId,
                "af_story_name" to storyName,
            )
        )
    }

    /**
     * The event name remove_from_cart has no af_ prefix, while both of its keys do.
     */
    override fun logSwipe(contentId: String, contentType: String) {
        appsFlyerLib.logEvent(
            context,
            "remove_from_cart",
            mapOf(
                "af_content_id" to contentId,
                "af_content_type" to contentType,
            )
        )
    }

    override fun logHover(reviewsRating: String) {
        appsFlyerLib.logEvent(
            context,
            "af_reviews_create",
            mapOf(
                "af_reviews_create_rating" to reviewsRating,
            )
        )
    }

    /**
     * The two Ints stay numbers in the map, unlike the string values elsewhere. The map's key
     * order does not follow the parameter order, since keys, not positions, identify the values.
     */
    override fun logProgress(landingId: Int, landingLoading: Int, landingName: String) {
        appsFlyerLib.logEvent(
            context,
            "af_landing_view",
            mapOf(
                "af_landing_id" to landingId,
                "af_landing_name" to landingName,
                "af_landing_loading" to landingLoading,
            )
        )
    }

    override fun logDismiss(registrationMethod: String) {
        appsFlyerLib.logEvent(
            context,
            "af_complete_registration",
            mapOf(
                "af_registration_method" to registrationMethod,
            )
        )
    }

    override fun logOpen(storyId: String, storyName: String) {
        appsFlyerLib.logEvent(
            context,
            "af_story_all_items_tap",
            mapOf(
                "af_story_id" to storyId,
                "af_story_name" to storyName,
            )
        )
    }

    override fun logClose(storyId: String, storyName: String, storyPhotoIndex: String) {
        appsFlyerLib.logEvent(
            context,
            "af_story_items_on_photo_tap",
            mapOf(
                "af_story_id" to storyId,
                "af_story_name" to storyName,
                "af_story_photo_index" to storyPhotoIndex,
            )
        )
    }

    /**
     * Unlike every other method here, this one sends no event; it passes the nullable id unchanged
     * to setCustomerUserId.
     */
    override fun setUserId(userId: String?) {
            appsFlyerLib.setCustomerUserId(userId)
    }

    override fun logResume() {
        appsFlyerLib.logEvent(
            context,
            "af_login",
            emptyMap<String, Any>()
        )
    }

    /**
     * Reports open_app without the af_ prefix and with no attributes.
     */
    override fun logPause() {
        appsFlyerLib.logEvent(
            context,
            "open_app",
            emptyMap<String, Any>()
        )
    }

    override fun logRate(storyId: String, storyName: String, storyPhotoIndex: String) {
        appsFlyerLib.logEvent(
            context,
            "af_story_banner_show",
            mapOf(
                "af_story_id" to storyId,
                "af_story_name" to storyName,
                "af_story_photo_index" to storyPhotoIndex,
            ),
        )
    }

    /**
     * Logs "af_initiated_checkout". af_content_type is always "product" and af_currency is always
     * "RUB", while price is sent as a string. The three lists are sent as list values and
     * itemType as an Array.
     */
    override fun logCustomEvent(
        price: String,
        contentId: List<*>,
        content: List<*>,
        quantity: List<*>,
        itemType: Array<String>,
    ) {
        // The three lists go in unchanged and with no length check, so pairing the n-th id with
        // the n-th quantity relies on the caller building the lists in step.
        appsFlyerLib.logEvent(
            context,
            "af_initiated_checkout",
            mapOf(
                "af_price" to price,
                "af_content_id" to contentId,
                "af_content" to content,
                "af_content_type" to "product",
                "af_currency" to "RUB",
                "af_quantity" to quantity,
                "item_type" to itemType,
            )
        )
    }

}
