/*
 * Sends product-list analytics to Firebase Analytics, AppsFlyer and AppMetrica, and remembers in
 * shared preferences which list each product article was reached from. trackListType stores a list
 * id and name per article, and getListPair reads them back, so a list must be recorded for an
 * article before it can be looked up; until then the pair is (-1, null). The track methods keep no
 * state of their own. Each builds a Firebase event through the logEvent builder, then sends a flat
 * string map or params object to AppsFlyer and, for wishlist and cart, to AppMetrica.
 */
package com.dornedex.data.repository

import androidx.core.content.edit
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import android.app.Application
import com.dornedex.data.model.analytics.ListProductStatic
import com.dornedex.data.model.analytics.SourceType
import com.dornedex.data.model.analytics.product.ProductFullInfoAnalytic
import com.dornedex.data.model.analytics.product.ProductFullInfoAnalytic.ProductFullInfoMapper.toItemsBundle
import com.dornedex.data.model.analytics.product.ProductAnalyticsAction
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic.ProductAnalyticsParams.appsFlyerParams
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic.ProductAnalyticsParams.itemParams
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.analytics.ListAnalytics
import io.appmetrica.analytics.AppMetrica

/**
 * Holds no mutable fields of its own; the only state it touches is the productInfoPrefs preference
 * file, keyed by article.
 */
class AnalyticsRepositoryImpl(
    val context: Application,
    val preferencesStorage: PreferencesStorage,
    val firebaseAnalytics: FirebaseAnalytics,
    val appsFlyerLib: AppsFlyerLib
) : ListAnalytics {

    override fun trackListProduct(productList: ProductFullInfoAnalytic) {
        // Firebase gets the list id as text, then the builder is handed to ProductAnalyticsAction,
        // built from the same productList and 0, to add further params.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(key = FirebaseAnalytics.Param.ITEM_LIST_ID, value = productList.listId.toString())
            param(key = FirebaseAnalytics.Param.ITEM_LIST_NAME, value = productList.listName)

            ProductAnalyticsAction(productList, 0).invoke(this)
        }

        // AppsFlyer takes only strings here, so the price is stringified and the currency is fixed
        // to RUB whatever productList holds.
        val listProductEvent = mapOf(
            Pair("af_content_list", productList.listName),
            Pair("af_content_id", productList.article),
            Pair("af_content_type", productList.ga.category),
            Pair("af_content", productList.itemName),
            Pair("af_currency", "RUB"),
            Pair("af_price", productList.discountPrice.toString())
        )
        appsFlyerLib.logEvent(context, "af_select_item", listProductEvent)
    }

    override fun trackListId(screenClass: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }
    }

    override fun getListPair(article: String): Pair<Int, String?> {
        // Keys are the prefix plus the raw article, so article "A1" reads productListInfoIdA1; an
        // article never recorded by trackListType yields (-1, null).
        val savedListId = preferencesStorage.productInfoPrefs.getInt("productListInfoId$article", -1)
        val listName = preferencesStorage.productInfoPrefs.getString("productListInfoName$article", null)
        return Pair(savedListId, listName)
    }

    override fun trackListDetails(productList: ProductFullListAnalytic) {
        // Only the first item supplies the list id and name; with an empty items list neither
        // Firebase nor AppsFlyer receives anything.
        productList.items.firstOrNull()
            ?.let {
                val listName = it.listName

                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST) {
                    param(FirebaseAnalytics.Param.ITEM_LIST_ID, it.listId.toString())
                    param(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)

                    androidx.navigation.internal.l(productList, 1).invoke(this)
                }


                val listProductEvent = mapOf(
                    Pair("af_content_type", listName),
                    Pair("af_content_list", productList.items.joinToString(separator = ", ", transform = { item -> item.article }))
                )
                appsFlyerLib.logEvent(context, "af_list_view", listProductEvent)
            }
    }

    override fun trackListType(article: String, typeList: ListProductStatic, listName: String) {
        val listId = typeList.id
        // The core-ktx edit block applies asynchronously by default, and a second call for the
        // same article overwrites both keys.
        preferencesStorage.productInfoPrefs.edit {
            putString("productListInfoName$article", listName)
            putInt("productListInfoId$article", listId)
        }
    }

    override fun trackListSource(productList: ProductFullListAnalytic, type: SourceType) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST) {
            productList.run {
                param(FirebaseAnalytics.Param.VALUE, price)
                param(FirebaseAnalytics.Param.CURRENCY, currency)

                // Sends the SourceType constant's name in lowercase.
                param("add_source", type.name.lowercase())
                // Inside run, this is productList, so the labelled this@logEvent is needed to pass
                // the Firebase param builder to the items bundle function.
                items.toItemsBundle().invoke(this@logEvent)
            }
        }
        appsFlyerLib.logEvent(context, "af_add_to_wishlist", productList.appsFlyerParams())
        AppMetrica.reportEvent("add2Wishlist", productList.itemParams())
    }

    override fun trackListItem(productList: ProductFullListAnalytic, type: String) {
        // Has the same three-service shape as trackListSource, but type goes into add_type
        // unchanged rather than lowercased.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            productList.run {
                param(FirebaseAnalytics.Param.VALUE, price)
                param(FirebaseAnalytics.Param.CURRENCY, currency)

                param("add_type", type)
                items.toItemsBundle().invoke(this@logEvent)
            }
        }

        appsFlyerLib.logEvent(context, "af_add_to_cart", productList.appsFlyerParams())
        AppMetrica.reportEvent("add2Cart", productList.itemParams())
    }

    override fun trackListSearch(errorCode: String, errorType: String, screenType: String) {
        firebaseAnalytics.logEvent("checkout_errors") {
            param(key = "error_code", value = errorCode)
            // Only the Firebase copy of errorType is cut to 100 characters; AppsFlyer receives the
            // full text and gets neither the code nor the screen type.
            param(key = "error_type", value = errorType.take(100))
            param(key = "screen_type", value = screenType)
        }

        val afEvent = mapOf(
            Pair("af_error_type", errorType)
        )
        appsFlyerLib.logEvent(context, "af_checkout_errors", afEvent)
    }
}
