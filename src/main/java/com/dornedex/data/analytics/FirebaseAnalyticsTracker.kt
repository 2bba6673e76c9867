/*
 * Implements AnalyticsTracker by turning each call into one Firebase Analytics event, with a fixed
 * event name and a parameter bundle built with ParametersBuilder. Most events copy their string or
 * long arguments straight into parameters, and events without data pass a null bundle. The
 * commerce events remove_from_cart, begin_checkout, refund and add_shipping_info also attach an
 * item list, which the shared putItems helper builds from FirebaseProduct entries. The only state
 * is the FirebaseAnalytics instance passed to the constructor, so the methods do not depend on
 * each other or on call order.
 */
package com.dornedex.data.analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.dornedex.data.model.FirebaseEventBeginCheckout
import com.dornedex.data.model.FirebaseEventProduct
import com.dornedex.data.model.FirebaseEventRefund
import com.dornedex.data.model.FirebaseEventShippingInfo
import com.dornedex.data.model.FirebaseProduct
import com.dornedex.domain.analytics.AnalyticsTracker

class FirebaseAnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsTracker {

    /**
     * login uses Firebase's reserved event name, with method as its standard parameter key, such
     * as the sign-in method the caller names.
     */
    override fun logLogin(method: String) {
        firebaseAnalytics.logEvent("login", ParametersBuilder().apply {
                param("method", method)
            }.bundle)
    }

    /**
     * A null userId is forwarded unchanged, which makes Firebase clear the user ID attached to
     * events logged after this call.
     */
    override fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    /**
     * search uses the reserved event name and the standard search_term key, so the term is logged
     * exactly as typed.
     */
    override fun logSearch(searchTerm: String) {
        firebaseAnalytics.logEvent("search", ParametersBuilder().apply {
                param("search_term", searchTerm)
            }.bundle)
    }

    /**
     * The nominal goes in as a long parameter rather than a string, so it keeps a numeric type in
     * the event; buy_certificate does the same.
     */
    override fun logAddCertificate(nominal: Long) {
        firebaseAnalytics.logEvent("add_certificate", ParametersBuilder().apply {
                param("nominal", nominal)
            }.bundle)
    }

    override fun logBuyCertificate(nominal: Long) {
        firebaseAnalytics.logEvent("buy_certificate", ParametersBuilder().apply {
                param("nominal", nominal)
            }.bundle)
    }

    /**
     * Both the city the checkout started with and the one chosen are logged, so a change shows as
     * two different values in one event.
     */
    override fun logSelectCity(initialCity: String, selectedCity: String) {
        firebaseAnalytics.logEvent("checkout_city_select", ParametersBuilder().apply {
                param("checkout_city_initial", initialCity)
                param("checkout_city_selected", selectedCity)
            }.bundle)
    }

    override fun logStoryAllItemsShow(storyId: String, storyName: String) {
        firebaseAnalytics.logEvent("story_all_items_show", ParametersBuilder().apply {
                param("story_id", storyId)
                param("story_name", storyName)
            }.bundle)
    }

    /**
     * The photo index arrives as a String and is logged as text, unlike the long nominal of the
     * certificate events.
     */
    override fun logStoryPhotoShow(storyId: String, storyName: String, storyPhotoIndex: String) {
        firebaseAnalytics.logEvent("story_photo_show", ParametersBuilder().apply {
                param("story_id", storyId)
                param("story_name", storyName)
                param("story_photo_index", storyPhotoIndex)
            }.bundle)
    }

    override fun logStoryAllItemsTap(storyId: String, storyName: String) {
        firebaseAnalytics.logEvent("story_all_items_tap", ParametersBuilder().apply {
                param("story_id", storyId)
                param("story_name", storyName)
            }.bundle)
    }

    override fun logStoryItemsOnPhotoShow(
        storyId: String,
        storyName: String,
        storyPhotoIndex: String
    ) {
        firebaseAnalytics.logEvent("story_items_on_photo_show", ParametersBuilder().apply {
                param("story_id", storyId)
                param("story_name", storyName)
                param("story_photo_index", storyPhotoIndex)
            }.bundle)
    }

    override fun logStoryItemsOnPhotoTap(storyId: String, storyName: String, storyPhotoIndex: String) {
        firebaseAnalytics.logEvent("story_items_on_photo_tap", ParametersBuilder().apply {
                param("story_id", storyId)
                param("story_name", storyName)
                param("story_photo_index", storyPhotoIndex)
            }.bundle)
    }

    override fun logLandingCtaButton(ctaButton: String) {
        firebaseAnalytics.logEvent("landing_cta_button", ParametersBuilder().apply {
                param("cta_button", ctaButton)
            }.bundle)
    }

    override fun logLandingScroll(position: String) {
        firebaseAnalytics.logEvent("landing_scroll", ParametersBuilder().apply {
                param("position", position)
            }.bundle)
    }

    /**
     * Position and progress are both logged as strings, for example "50" for half the video.
     */
    override fun logLandingVideo(position: String, videoProgressPercent: String) {
        firebaseAnalytics.logEvent("landing_video", ParametersBuilder().apply {
                param("position", position)
                param("video_progress_percent", videoProgressPercent)
            }.bundle)
    }

    override fun logOtherCapsuleScroll() {
        // Passing null instead of a bundle logs the event with no custom parameters; the other
        // parameterless events below do the same.
        firebaseAnalytics.logEvent("other_capsule_scroll", null)
    }

    override fun logOtherCapsuleTap() {
        firebaseAnalytics.logEvent("other_capsule_tap", null)
    }

    override fun logCatalogPhotoScroll(itemListName: String, itemListId: String) {
        firebaseAnalytics.logEvent("catalog_photo_scroll", ParametersBuilder().apply {
                param("item_list_name", itemListName)
                param("item_list_id", itemListId)
            }.bundle)
    }

    override fun logCartCatalog() {
        firebaseAnalytics.logEvent("cart_catalog", null)
    }

    override fun logEmptyCart() {
        firebaseAnalytics.logEvent("empty_cart", null)
    }

    override fun logWishlistCatalog() {
        firebaseAnalytics.logEvent("wishlist_catalog", null)
    }

    override fun logDetailedEvent(
        transactionId: String,
        items: String,
        itemId: String,
        itemName: String,
        reviewsRating: String,
        itemCategory: String
    ) {
        // The event name is item_reviews_create, and items here is a single string parameter, not
        // the ITEMS bundle array that putItems builds.
        firebaseAnalytics.logEvent("item_reviews_create", ParametersBuilder().apply {
                param("transaction_id", transactionId)
                param("items", items)
                param("item_id", itemId)
                param("item_name", itemName)
                param("reviews_rating", reviewsRating)
                param("item_category", itemCategory)
            }.bundle)
    }

    override fun logProfileFaq(profileFaqSection: String, profileFaqId: String) {
        firebaseAnalytics.logEvent("profile_faq", ParametersBuilder().apply {
                param("profile_faq_section", profileFaqSection)
                param("profile_faq_id", profileFaqId)
            }.bundle)
    }

    override fun logCapsuleShare() {
        firebaseAnalytics.logEvent("capsule_share", null)
    }

    override fun logCartView() {
        firebaseAnalytics.logEvent("view_cart", null)
    }

    /**
     * The step number is converted to text before logging, so step 2 is sent as "2".
     */
    override fun logOrderProgress(step: Int, option: String) {
        firebaseAnalytics.logEvent("checkout_progress", ParametersBuilder().apply {
                param("checkout_step", step.toString())
                param("checkout_option", option)
            }.bundle)
    }

    override fun logCartItem(product: FirebaseEventProduct) {
        // Logged as remove_from_cart: value and currency come from the product wrapper, and its
        // items go through putItems.
        firebaseAnalytics.logEvent("remove_from_cart", ParametersBuilder().apply {
                param("value", product.price)
                param("currency", product.currency)
                putItems(this, product.items)
            }.bundle)
    }

    override fun logProductDetails(beginCheckout: FirebaseEventBeginCheckout) {
        // The order price is logged under value next to coupon and currency, plus a custom
        // checkout_type key.
        firebaseAnalytics.logEvent("begin_checkout", ParametersBuilder().apply {
                param("coupon", beginCheckout.coupon)
                param("currency", beginCheckout.currency)
                param("value", beginCheckout.orderPrice)
                param("checkout_type", beginCheckout.checkoutType)
                putItems(this, beginCheckout.items as List<FirebaseProduct>)
            }.bundle)
    }

    override fun logOrderInfo(refund: FirebaseEventRefund) {
        firebaseAnalytics.logEvent("refund", ParametersBuilder().apply {
                param("transaction_id", refund.transactionId)
                param("affiliation", refund.affiliation)
                // The refund's shippingPrice is logged under the shipping key.
                param("shipping", refund.shippingPrice)
                // Tax is sent as a fixed 0L on every refund and is not taken from the refund
                // object.
                param("tax", 0L)
                param("coupon", refund.coupon)
                param("currency", refund.currency)
                param("value", refund.orderPrice)
                putItems(this, refund.items as List<FirebaseProduct>)
            }.bundle)
    }

    override fun logUserProfile(shippingInfo: FirebaseEventShippingInfo) {
        // The shipping tier is logged with the order's coupon, currency and price, and its items
        // go through putItems.
        firebaseAnalytics.logEvent("add_shipping_info", ParametersBuilder().apply {
                param("coupon", shippingInfo.coupon)
                param("currency", shippingInfo.currency)
                param("value", shippingInfo.orderPrice)
                param("shipping_tier", shippingInfo.shippingTier)
                putItems(this, shippingInfo.items)
            }.bundle)
    }

    /**
     * putItems uses no instance state, so it sits in the companion; each commerce method passes in
     * the ParametersBuilder it is filling.
     */
    companion object {
        // Attaches one bundle per product as the event's item list.
        private fun putItems(bundle: ParametersBuilder, items: List<FirebaseProduct>) {
            // Each product maps to a Bundle of standard item keys, and the list becomes an array
            // because the ITEMS parameter takes an array of Bundles. Two products give a
            // two-element array, and an empty list gives an empty array. The article fills
            // ITEM_ID, discountPrice fills PRICE and itemType fills AFFILIATION.
            bundle.param(
                FirebaseAnalytics.Param.ITEMS,
                items.map({ product ->
                    bundleOf(
                        FirebaseAnalytics.Param.ITEM_ID to product.article,
                        FirebaseAnalytics.Param.ITEM_NAME to product.itemName,
                        FirebaseAnalytics.Param.ITEM_CATEGORY to product.itemCategory,
                        FirebaseAnalytics.Param.ITEM_VARIANT to product.itemVariant,
                        FirebaseAnalytics.Param.PRICE to product.discountPrice,
                        FirebaseAnalytics.Param.ITEM_BRAND to product.itemBrand,
                        FirebaseAnalytics.Param.AFFILIATION to product.itemType,
                        FirebaseAnalytics.Param.ITEM_LIST_NAME to product.listName
                    )
                }).toTypedArray()
            )
        }
    }
}
