/*
 * Reports menu interactions to Firebase Analytics and AppMetrica, and adds AppsFlyer for item
 * clicks. Every call logs fixed event names with at most one parameter and keeps no state. The
 * Application is held only because AppsFlyer's logEvent needs a Context.
 */
package com.dornedex.data.repository

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import android.app.Application
import com.dornedex.domain.repository.analytics.BasicAnalyticsTracker

import io.appmetrica.analytics.AppMetrica

class MenuAnalytics(
    private val context: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appsFlyerLib: AppsFlyerLib,
): BasicAnalyticsTracker {
    override fun trackOpen() {
        // Opening and closing send events with no parameters.
        firebaseAnalytics.logEvent("menu_search", null)
        AppMetrica.reportEvent("menu_search")
    }

    override fun trackClose() {
        firebaseAnalytics.logEvent("category_search", null)
        AppMetrica.reportEvent("category_search")
    }

    override fun trackName(itemPath: String) {
        firebaseAnalytics.logEvent("menu_click", ParametersBuilder().apply { param("menu_click_section", itemPath) }.bundle)

        // AppsFlyer receives the same click with the event name and key prefixed by af_.
        appsFlyerLib.logEvent(
            context,
            "af_menu_click",
            mapOf("af_menu_click_section" to itemPath)
        )

        AppMetrica.reportEvent("menu_click", mapOf("menu_click_section" to itemPath))
    }

    override fun trackValue(itemName: String) {
        // itemName is sent under menu_gender_section to Firebase and AppMetrica only.
        firebaseAnalytics.logEvent("menu_gender", ParametersBuilder().apply { param("menu_gender_section", itemName) }.bundle)

        AppMetrica.reportEvent("menu_gender",  mapOf("menu_gender_section" to itemName))
    }
}
