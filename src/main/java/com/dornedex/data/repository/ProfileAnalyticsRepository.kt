/*
 * Reports profile and navigation taps as events without parameters, except trackNavTarget, which
 * sends a connect_type value. Most methods log to Firebase and AppMetrica, trackNavOpen also logs
 * to AppsFlyer, and trackNavNext logs to Firebase and AppsFlyer only. No state is kept between
 * calls.
 */
package com.dornedex.data.repository

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import android.app.Application
import com.dornedex.domain.repository.analytics.NavigationAnalytics
import io.appmetrica.analytics.AppMetrica

class ProfileAnalyticsRepository(
    private val context: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appsFlyerLib: AppsFlyerLib,
) : NavigationAnalytics {

    override fun trackNavHome() {
        // A null Bundle logs the Firebase event without parameters.
        firebaseAnalytics.logEvent("profile_stores", null)
        AppMetrica.reportEvent("profile_stores")
    }

    override fun trackNavOpen() {
        // Firebase receives reviews while AppMetrica receives profile_reviews, so this event has a
        // different name in each service.
        firebaseAnalytics.logEvent("reviews", null)
        AppMetrica.reportEvent("profile_reviews")
        appsFlyerLib.logEvent(context, "af_reviews", emptyMap())
    }

    override fun trackNavClose() {
        firebaseAnalytics.logEvent("profile_orders", null)
        AppMetrica.reportEvent("profile_orders")
    }

    /**
     * target is forwarded unchanged as connect_type to both services, and
     * SizeAnalyticsRepository.trackShortId sends the same key under an item_ event name.
     */
    override fun trackNavTarget(target: String) {
        val params = ParametersBuilder()
        params.param("connect_type", target)
        firebaseAnalytics.logEvent("profile_connect_to_company", params.bundle)
        AppMetrica.reportEvent(
            "profile_connect_to_company", mapOf(
                Pair("connect_type", target),
            )
        )
    }

    override fun trackNavBack() {
        firebaseAnalytics.logEvent("profile_bonus", null)
        AppMetrica.reportEvent("profile_bonus")
    }

    /**
     * No AppMetrica event is sent here.
     */
    override fun trackNavNext() {
        firebaseAnalytics.logEvent("main_city_click", null)
        appsFlyerLib.logEvent(context, "af_main_city_click", emptyMap())
    }

    override fun trackNavRefresh() {
        firebaseAnalytics.logEvent("profile_podpiski", null)
        AppMetrica.reportEvent("profile_podpiski")
    }

    override fun trackNavReset() {
        firebaseAnalytics.logEvent("profile_personal_info", null)
        AppMetrica.reportEvent("profile_personal_info")
    }
}
