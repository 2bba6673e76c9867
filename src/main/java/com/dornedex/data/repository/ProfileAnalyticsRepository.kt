package com.dornedex.data.repository

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.b_2
import com.dornedex.StoreezBaseApplication
import com.dornedex.domain.repository.analytics.NavigationAnalytics
import io.appmetrica.analytics.AppMetrica

/**
 * Method names do not match the events sent, so the event literal in each body is what reaches the
 * backends. Only trackNavTarget carries a parameter.
 */
class ProfileAnalyticsRepository(
    private val context: StoreezBaseApplication,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appsFlyerLib: AppsFlyerLib,
) : NavigationAnalytics {

    override fun trackNavHome() {
        firebaseAnalytics.a(null, "profile_stores")
        AppMetrica.reportEvent("profile_stores")
    }

    /**
     * Firebase receives "reviews" while AppMetrica receives "profile_reviews", so the name differs
     * per backend.
     */
    override fun trackNavOpen() {
        firebaseAnalytics.a(null, "reviews")
        AppMetrica.reportEvent("profile_reviews")
        appsFlyerLib.logEvent(context, "af_reviews", emptyMap())
    }

    override fun trackNavClose() {
        firebaseAnalytics.a(null, "profile_orders")
        AppMetrica.reportEvent("profile_orders")
    }

    /**
     * connect_type is the same key used by item_connect_to_company.
     */
    override fun trackNavTarget(target: String) {
        val params = b_2()
        params.b("connect_type", target)
        firebaseAnalytics.a(params.a, "profile_connect_to_company")
        AppMetrica.reportEvent(
            "profile_connect_to_company", mapOf(
                Pair("connect_type", target),
            )
        )
    }

    override fun trackNavBack() {
        firebaseAnalytics.a(null, "profile_bonus")
        AppMetrica.reportEvent("profile_bonus")
    }

    /**
     * Sent to Firebase and AppsFlyer only. AppMetrica receives no main_city_click event.
     */
    override fun trackNavNext() {
        firebaseAnalytics.a(null, "main_city_click")
        appsFlyerLib.logEvent(context, "af_main_city_click", emptyMap())
    }

    override fun trackNavRefresh() {
        firebaseAnalytics.a(null, "profile_podpiski")
        AppMetrica.reportEvent("profile_podpiski")
    }

    override fun trackNavReset() {
        firebaseAnalytics.a(null, "profile_personal_info")
        AppMetrica.reportEvent("profile_personal_info")
    }
}
