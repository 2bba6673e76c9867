/*
 * Reports popup views, closes and clicks to AppsFlyer and AppMetrica. The three methods differ
 * only in event name: view, close or click. Each sends the same three values, type as the popup
 * name, name as the landing name and id as the landing id. AppsFlyer gets af_-prefixed event names
 * and keys, AppMetrica the bare ones. Nothing is stored between calls.
 */
package com.dornedex.data.repository

import com.appsflyer.AppsFlyerLib
import android.app.Application
import com.dornedex.domain.repository.analytics.TripleStringTracker

import io.appmetrica.analytics.AppMetrica

class PopupAnalytics(
    private val context: Application,
    private val appsFlyerLib: AppsFlyerLib,
): TripleStringTracker {
    override fun trackPair(type: String, name: String, id: String) {
        // The Application is passed because AppsFlyer's logEvent takes a Context.
        appsFlyerLib.logEvent(
            context,
            "af_popup_view",
            mapOf(
                "af_popup_name" to type,
                "af_landing_name" to name,
                "af_landing_id" to id
            )
        )

        // AppMetrica gets the same three values without the af_ prefix.
        AppMetrica.reportEvent("popup_view", mapOf(
            "popup_name" to type,
            "landing_name" to name,
            "landing_id" to id
        ))
    }

    override fun trackGroup(type: String, name: String, id: String) {
        // Close events carry the same three keys as views.
        appsFlyerLib.logEvent(
            context,
            "af_popup_close",
            mapOf(
                "af_popup_name" to type,
                "af_landing_name" to name,
                "af_landing_id" to id
            )
        )

        AppMetrica.reportEvent("popup_close", mapOf(
            "popup_name" to type,
            "landing_name" to name,
            "landing_id" to id
        ))
    }

    override fun trackBatch(type: String, name: String, id: String) {
        // Clicks carry the same three keys as views.
        appsFlyerLib.logEvent(
            context,
            "af_popup_click",
            mapOf(
                "af_popup_name" to type,
                "af_landing_name" to name,
                "af_landing_id" to id
            )
        )

        AppMetrica.reportEvent("popup_click", mapOf(
            "popup_name" to type,
            "landing_name" to name,
            "landing_id" to id
        ))
    }
}
