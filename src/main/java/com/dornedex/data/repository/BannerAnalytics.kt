/*
 * Sends banner and promotion interactions to Firebase Analytics and AppMetrica as the EventTracker
 * implementation. Each method fires fixed event names and keeps no state, so calls may come in any
 * order and repeat freely. Parameters go to Firebase as a Bundle built with ParametersBuilder and
 * to AppMetrica as a map with the same keys. trackResult is the one method that reports to
 * Firebase only.
 */
package com.dornedex.data.repository

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.dornedex.domain.repository.analytics.EventTracker

import io.appmetrica.analytics.AppMetrica

class BannerAnalytics(
    private val firebaseAnalytics: FirebaseAnalytics,
): EventTracker {
    override fun trackStart() {
        // The event has no parameters, so Firebase gets a null bundle.
        firebaseAnalytics.logEvent("false_1st_banner_scroll", null)
        AppMetrica.reportEvent("false_1st_banner_scroll")
    }

    override fun trackStep(step: Int, creativeName: String) {
        firebaseAnalytics.logEvent("banner_scroll", ParametersBuilder().apply {
                // The step number is sent as text, e.g. step 3 becomes "3", and the key is the
                // same as the event name.
                param("banner_scroll", step.toString())
                param("creative_name", creativeName)
            }.bundle)

        AppMetrica.reportEvent("banner_scroll",
            mapOf(
                "banner_scroll" to step.toString(),
                "creative_name" to creativeName
            )
        )
    }

    override fun trackSource(dashboardType: String) {
        // dashboardType is passed as is under main_gender_section.
        firebaseAnalytics.logEvent("main_gender", ParametersBuilder().apply { param("main_gender_section", dashboardType) }.bundle)

        AppMetrica.reportEvent("main_gender",  mapOf("main_gender_section" to dashboardType))
    }

    override fun trackResult(creativeName: String, creativeSlot: String, promotionName: String) {
        // Firebase logs view_promotion with creative name, slot and promotion name, and nothing is
        // sent to AppMetrica here.
        firebaseAnalytics.logEvent("view_promotion", ParametersBuilder().apply {
                param("creative_name", creativeName)
                param("creative_slot", creativeSlot)
                param("promotion_name", promotionName)
            }.bundle)
    }

    override fun trackError(creativeName: String, creativeSlot: String, promotionName: String) {
        // Firebase and AppMetrica both receive select_promotion with the same three keys.
        firebaseAnalytics.logEvent("select_promotion", ParametersBuilder().apply {
                param("creative_name", creativeName)
                param("creative_slot", creativeSlot)
                param("promotion_name", promotionName)
            }.bundle)

        AppMetrica.reportEvent("select_promotion",  mapOf(
            "creative_name" to creativeName,
            "creative_slot" to creativeSlot,
            "promotion_name" to promotionName))

    }

    override fun trackFinish() {
        firebaseAnalytics.logEvent("last_banner_scroll", null)
        AppMetrica.reportEvent("last_banner_scroll")
    }

    override fun trackCancel() {
        // Logs main_search with no parameters to both services.
        firebaseAnalytics.logEvent("main_search", null)
        AppMetrica.reportEvent("main_search")
    }
}
