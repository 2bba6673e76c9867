/*
 * Reports product size and contact events for one product or label. trackShortInfo builds its
 * Firebase params through ProductActionFunction and spells out the AppMetrica map, while
 * trackShortUpdate takes both payloads from ProductShortInfoMappers. trackShortId sends only a
 * connect_type value. The methods are independent and hold no state beyond the injected clients.
 */
package com.dornedex.data.repository

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.dornedex.data.model.analytics.product.ProductActionFunction
import com.dornedex.data.model.analytics.product.ProductShortInfoAnalytic
import com.dornedex.domain.repository.analytics.ProductShortInfoTracker
import io.appmetrica.analytics.AppMetrica

class SizeAnalyticsRepository(
    private val context: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appsFlyerLib: AppsFlyerLib,
) : ProductShortInfoTracker {

    override fun trackShortInfo(data: ProductShortInfoAnalytic) {
        val params = ParametersBuilder()
        // A null ga.categories is passed as an empty list, so ProductActionFunction still gets a
        // list when it writes into params.
        ProductActionFunction(0, data, data.ga.categories ?: emptyList<String?>()).invoke(params)
        firebaseAnalytics.logEvent("item_razmer_posadka", params.bundle)
        appsFlyerLib.logEvent(context, "af_item_razmer_posadka", mapOf(
            Pair("af_content_id", data.article),
        ))
        // AppMetrica gets only the article, the name and the single ga.category.
        AppMetrica.reportEvent(
            "item_razmer_posadka", mapOf(
                Pair("item_id", data.article),
                Pair("item_name", data.name),
                Pair("item_category", data.ga.category),
            )
        )
    }

    /**
     * No AppsFlyer event is sent; label is forwarded unchanged as connect_type to Firebase and
     * AppMetrica.
     */
    override fun trackShortId(label: String) {
        val params = ParametersBuilder()
        params.param("connect_type", label)
        firebaseAnalytics.logEvent("item_connect_to_company", params.bundle)
        AppMetrica.reportEvent(
            "item_connect_to_company", mapOf(
                Pair("connect_type", label),
            )
        )
    }

    /**
     * The AppMetrica payload comes from toAnalyticsMap, so its keys follow ProductShortInfoMappers
     * rather than a map built here.
     */
    override fun trackShortUpdate(data: ProductShortInfoAnalytic) {
        val params = ParametersBuilder()
        ProductShortInfoAnalytic.ProductShortInfoMappers.toProductListInfo(data).invoke(params)
        firebaseAnalytics.logEvent("item_size_info", params.bundle)
        // AppsFlyer gets only the article, not the mapper output used by the other two services.
        appsFlyerLib.logEvent(context, "af_item_size_info", mapOf(
            Pair("af_content_id", data.article),
        ))
        AppMetrica.reportEvent("item_size_info", ProductShortInfoAnalytic.ProductShortInfoMappers.toAnalyticsMap(data))
    }
}
