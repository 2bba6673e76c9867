/*
 * Sends product-screen analytics events to up to three services. Every method reports to
 * AppMetrica, most also log to Firebase Analytics, and some add an AppsFlyer event with an af_
 * prefix. The methods are independent and keep no state of their own: each builds its payloads
 * from its arguments and fires the calls in sequence. Firebase parameters come from explicit param
 * calls, from a ProductActionFunction invoked on a fresh ParametersBuilder, or from
 * ProductShortInfoMappers, while AppMetrica gets a plain map. The AppsFlyer calls need the
 * Application held in context.
 */
package com.dornedex.data.repository

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.dornedex.data.model.analytics.product.ProductActionFunction
import com.dornedex.data.model.analytics.product.ProductFullInfoAnalytic
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.analytics.product.ProductShortInfoAnalytic
import com.dornedex.domain.repository.analytics.ProductAnalytics
import io.appmetrica.analytics.AppMetrica

/**
 * The event sent is the string literal inside each method, not the method name: for example,
 * trackProductBuy sends item_share and trackProductFavorite sends item_shops_avail.
 */
class ItemAnalyticsRepository(
    private val context: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appsFlyerLib: AppsFlyerLib,
) : ProductAnalytics {

    /**
     * Reports to AppMetrica only; no Firebase or AppsFlyer event is sent for this view.
     */
    override fun trackProductView(productId: String, label: String) {
        AppMetrica.reportEvent(
            "item_look_show_item", mapOf(
                Pair("item_id", productId),
                Pair("item_name", label),
            )
        )
    }

    /**
     * The product id goes under the item_list_name key of view_item_list, and only to AppMetrica.
     */
    override fun trackProductId(productId: String) {
        AppMetrica.reportEvent(
            "view_item_list", mapOf(
                Pair("item_list_name", productId),
            )
        )
    }

    /**
     * The same item_id and item_name pair goes to Firebase and AppMetrica under the event name
     * item_look, while the AppsFlyer event carries no parameters.
     */
    override fun trackProductFilter(productId: String, label: String) {
        val params = ParametersBuilder()
        params.param("item_id", productId)
        params.param("item_name", label)
        firebaseAnalytics.logEvent("item_look", params.bundle)
        appsFlyerLib.logEvent(context, "af_item_look", emptyMap())
        AppMetrica.reportEvent(
            "item_look", mapOf(
                Pair("item_id", productId),
                Pair("item_name", label),
            )
        )
    }

    /**
     * All five values are strings and are forwarded unchanged, so no numeric check is made on the
     * two counts.
     */
    override fun trackProductSearch(
        productId: String,
        productPreview: String,
        productCount: String,
        totalCount: String,
        productOrigin: String,
    ) {
        val params = ParametersBuilder()
        params.param("item_id", productId)
        params.param("item_name", productPreview)
        params.param("item_photo_scrolled_count", productCount)
        params.param("item_photo_quantity", totalCount)
        params.param("item_category", productOrigin)
        firebaseAnalytics.logEvent("item_scroll", params.bundle)
        // AppsFlyer gets only three of the five values under its own keys: productCount as
        // af_banner_scrolled_count and totalCount as af_banner_quantity, with no name or category.
        appsFlyerLib.logEvent(context, "af_item_scroll", mapOf(
            Pair("af_item_scroll_id", productId),
            Pair("af_banner_scrolled_count", productCount),
            Pair("af_banner_quantity", totalCount)
        ))
        AppMetrica.reportEvent(
            "item_scroll", mapOf(
                Pair("item_id", productId),
                Pair("item_name", productPreview),
                Pair("item_photo_scrolled_count", productCount),
                Pair("item_photo_quantity", totalCount),
                Pair("item_category", productOrigin),
            )
        )
    }

    override fun trackProductImpression(data: ProductShortInfoAnalytic) {
        val params = ParametersBuilder()
        // The ProductActionFunction writes the Firebase parameters into params when invoked. A
        // null category list is replaced by an empty one, so the function receives a list either
        // way.
        ProductActionFunction(0, data, data.ga.categories ?: emptyList<String?>()).invoke(params)
        firebaseAnalytics.logEvent("item_details", params.bundle)
        appsFlyerLib.logEvent(context, "af_item_details", emptyMap())
        // AppMetrica gets the single data.ga.category, not the categories list given to the
        // Firebase builder.
        AppMetrica.reportEvent(
            "item_details", mapOf(
                Pair("item_id", data.article),
                Pair("item_name", data.name),
                Pair("item_category", data.ga.category),
            )
        )
    }

    override fun trackProductClick(data: ProductShortInfoAnalytic) {
        val params = ParametersBuilder()
        ProductActionFunction(0, data, data.ga.categories ?: emptyList<String?>()).invoke(params)
        firebaseAnalytics.logEvent("item_video_product", params.bundle)
        // Unlike trackProductImpression, the AppsFlyer event here carries the article as
        // af_content_id.
        appsFlyerLib.logEvent(context, "af_item_video_product", mapOf(
            Pair("af_content_id", data.article),
        ))
        AppMetrica.reportEvent(
            "item_video_product", mapOf(
                Pair("item_id", data.article),
                Pair("item_name", data.name),
                Pair("item_category", data.ga.category),
            )
        )
    }

    /**
     * Firebase gets currency, price and the parameters built from all items, while AppsFlyer and
     * AppMetrica describe only the first item.
     */
    override fun trackProductDetails(data: ProductFullListAnalytic) {
        val params = ParametersBuilder()
        params.param("currency", data.currency)
        params.param("value", data.price)
        // The with block makes the ProductFullInfoMapper members reachable for the toItemsBundle
        // call, and its result is then invoked on params like the other builders.
        with(ProductFullInfoAnalytic.ProductFullInfoMapper) { data.items.toItemsBundle() }.invoke(params)
        firebaseAnalytics.logEvent("view_item", params.bundle)

        // items must hold at least one entry: index 0 on an empty list throws, and by that point
        // the Firebase view_item event has already been logged.
        val item = data.items[0]
        val itemCategory = item.ga.category
        val itemName = item.itemName
        val itemArticle = item.article
        // af_price uses the first item's discountPrice, while the Firebase value above is
        // data.price, so the two services can report different amounts.
        appsFlyerLib.logEvent(context, "af_content_view", mapOf(
            Pair("af_content_type", itemCategory),
            Pair("af_currency", data.currency),
            Pair("af_content_list", item.listName),
            Pair("af_content", itemName),
            Pair("af_price", item.discountPrice),
            Pair("af_content_id", itemArticle)
        ))
        AppMetrica.reportEvent(
            "view_item", mapOf(
                Pair("item_id", itemArticle),
                Pair("item_name", itemName),
                Pair("item_category", itemCategory),
            )
        )
    }

    /**
     * No AppsFlyer event is sent for item_sostav_uhod; only Firebase and AppMetrica receive it.
     */
    override fun trackProductShare(data: ProductShortInfoAnalytic) {
        val params = ParametersBuilder()
        ProductActionFunction(0, data, data.ga.categories ?: emptyList<String?>()).invoke(params)
        firebaseAnalytics.logEvent("item_sostav_uhod", params.bundle)
        AppMetrica.reportEvent(
            "item_sostav_uhod", mapOf(
                Pair("item_id", data.article),
                Pair("item_name", data.name),
                Pair("item_category", data.ga.category),
            )
        )
    }

    /**
     * This method, trackProductCart, trackProductRemove and
     * SizeAnalyticsRepository.trackShortUpdate all use toProductListInfo and toAnalyticsMap, so
     * changing either mapper changes all four events.
     */
    override fun trackProductReview(data: ProductShortInfoAnalytic) {
        val params = ParametersBuilder()
        // Firebase params and the AppMetrica payload both come from the ProductShortInfoAnalytic
        // ProductShortInfoMappers, so no map is built here.
        ProductShortInfoAnalytic.ProductShortInfoMappers.toProductListInfo(data).invoke(params)
        firebaseAnalytics.logEvent("item_reviews", params.bundle)
        appsFlyerLib.logEvent(context, "af_item_reviews", mapOf(
            Pair("af_content_id", data.article),
        ))
        AppMetrica.reportEvent("item_reviews", ProductShortInfoAnalytic.ProductShortInfoMappers.toAnalyticsMap(data))
    }

    /**
     * Sends no AppsFlyer event, unlike trackProductReview and trackProductRemove, which use the
     * same mappers.
     */
    override fun trackProductCart(data: ProductShortInfoAnalytic) {
        val params = ParametersBuilder()
        ProductShortInfoAnalytic.ProductShortInfoMappers.toProductListInfo(data).invoke(params)
        firebaseAnalytics.logEvent("item_cart_click", params.bundle)
        AppMetrica.reportEvent("item_cart_click", ProductShortInfoAnalytic.ProductShortInfoMappers.toAnalyticsMap(data))
    }

    override fun trackProductFavorite(data: ProductShortInfoAnalytic) {
        val params = ParametersBuilder()
        ProductActionFunction(0, data, data.ga.categories ?: emptyList<String?>()).invoke(params)
        firebaseAnalytics.logEvent("item_shops_avail", params.bundle)
        appsFlyerLib.logEvent(context, "af_item_shops_avail", emptyMap())
        AppMetrica.reportEvent(
            "item_shops_avail", mapOf(
                Pair("item_id", data.article),
                Pair("item_name", data.name),
                Pair("item_category", data.ga.category),
            )
        )
    }

    override fun trackProductCompare(data: ProductShortInfoAnalytic) {
        val params = ParametersBuilder()
        ProductActionFunction(0, data, data.ga.categories ?: emptyList<String?>()).invoke(params)
        firebaseAnalytics.logEvent("item_size_select", params.bundle)
        appsFlyerLib.logEvent(context, "af_item_size_select", mapOf(
            Pair("af_content_id", data.article)
        ))
        AppMetrica.reportEvent(
            "item_size_select", mapOf(
                Pair("item_id", data.article),
                Pair("item_name", data.name),
                Pair("item_category", data.ga.category),
            )
        )
    }

    /**
     * All three services receive item_share here, and the AppsFlyer event carries no parameters.
     */
    override fun trackProductBuy(data: ProductShortInfoAnalytic) {
        val params = ParametersBuilder()
        ProductActionFunction(0, data, data.ga.categories ?: emptyList<String?>()).invoke(params)
        firebaseAnalytics.logEvent("item_share", params.bundle)
        appsFlyerLib.logEvent(context, "af_item_share", emptyMap())
        AppMetrica.reportEvent(
            "item_share", mapOf(
                Pair("item_id", data.article),
                Pair("item_name", data.name),
                Pair("item_category", data.ga.category),
            )
        )
    }

    /**
     * Only AppMetrica receives item_subscribed. label becomes subscribe_type, and price is the
     * discounted price.
     */
    override fun trackProductSource(data: ProductFullInfoAnalytic, label: String) {
        // The first three categories are spread across three keys, and each missing slot becomes
        // an empty string: categories ["Shoes", "Boots"] give "Shoes", "Boots" and "", a null list
        // gives three empty strings, and entries past the third are dropped.
        val categories = data.ga.categories
        AppMetrica.reportEvent(
            "item_subscribed", mapOf(
                Pair("subscribe_type", label),
                Pair("price", data.discountPrice),
                Pair("item_category", categories?.getOrNull(0).orEmpty()),
                Pair("item_category2", categories?.getOrNull(1).orEmpty()),
                Pair("item_category3", categories?.getOrNull(2).orEmpty()),
                Pair("item_id", data.article),
                Pair("item_name", data.itemName),
                Pair("list_name", data.listName),
                Pair("list_id", data.listId),
            )
        )
    }

    /**
     * Follows the mapper path of trackProductReview, and also sends the article to AppsFlyer under
     * af_item_dolyame_info.
     */
    override fun trackProductRemove(data: ProductShortInfoAnalytic) {
        val params = ParametersBuilder()
        ProductShortInfoAnalytic.ProductShortInfoMappers.toProductListInfo(data).invoke(params)
        firebaseAnalytics.logEvent("item_dolyame_info", params.bundle)
        appsFlyerLib.logEvent(context, "af_item_dolyame_info", mapOf(
            Pair("af_content_id", data.article)
        ))
        AppMetrica.reportEvent("item_dolyame_info", ProductShortInfoAnalytic.ProductShortInfoMappers.toAnalyticsMap(data))
    }

    /**
     * AppMetrica-only event item_rec_item, using the same item_id and item_name keys as
     * trackProductView.
     */
    override fun trackProductError(productId: String, label: String) {
        AppMetrica.reportEvent(
            "item_rec_item", mapOf(
                Pair("item_id", productId),
                Pair("item_name", label),
            )
        )
    }
}
