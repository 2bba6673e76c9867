package com.dornedex.data.repository

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.b_2
import com.dornedex.domain.repository.analytics.EventTracker

import io.appmetrica.analytics.AppMetrica

class BannerAnalytics(
    private val firebaseAnalytics: FirebaseAnalytics,
): EventTracker {
    /**
     * Paired with trackFinish: the start reports "false_1st_banner_scroll" and the finish
     * "last_banner_scroll".
     */
    override fun trackStart() {
        firebaseAnalytics.a(null, "false_1st_banner_scroll")
        AppMetrica.reportEvent("false_1st_banner_scroll")
    }

    /**
     * The step is sent as text under the key "banner_scroll", the same name as the event; step 3
     * is sent as "3".
     */
    override fun trackStep(step: Int, creativeName: String) {
        firebaseAnalytics.a(
            b_2().apply {
                b("banner_scroll", step.toString())
                b("creative_name", creativeName)
            }.a,
            "banner_scroll"
        )

        AppMetrica.reportEvent("banner_scroll",
            mapOf(
                "banner_scroll" to step.toString(),
                "creative_name" to creativeName
            )
        )
    }

    /**
     * The dashboard type goes under "main_gender_section" in both Firebase and AppMetrica.
     */
    override fun trackSource(dashboardType: String) {
        firebaseAnalytics.a(
            b_2().apply { b("main_gender_section", dashboardType) }.a,
            "main_gender",
        )

        AppMetrica.reportEvent("main_gender",  mapOf("main_gender_section" to dashboardType))
    }

    /**
     * Firebase is the only receiver here. trackError also reports "select_promotion" to AppMetrica
     * with the same three keys.
     */
    override fun trackResult(creativeName: String, creativeSlot: String, promotionName: String) {
        firebaseAnalytics.a(
            b_2().apply {
                b("creative_name", creativeName)
                b("creative_slot", creativeSlot)
                b("promotion_name", promotionName)
            }.a,
            "view_promotion"
        )
    }

    override fun trackError(creativeName: String, creativeSlot: String, promotionName: String) {
        firebaseAnalytics.a(
            b_2().apply {
                b("creative_name", creativeName)
                b("creative_slot", creativeSlot)
                b("promotion_name", promotionName)
            }.a,
            "select_promotion"
        )

        AppMetrica.reportEvent("select_promotion",  mapOf(
            "creative_name" to creativeName,
            "creative_slot" to creativeSlot,
            "promotion_name" to promotionName))

    }

    override fun trackFinish() {
        firebaseAnalytics.a(null, "last_banner_scroll")
        AppMetrica.reportEvent("last_banner_scroll")
    }

    /**
     * Cancel is reported as the "main_search" event.
     */
    override fun trackCancel() {
        firebaseAnalytics.a(null, "main_search")
        AppMetrica.reportEvent("main_search")
    }
}
