/*
 * Records a push notification click in Firebase Analytics, AppsFlyer and AppMetrica from four
 * strings. The services get different subsets of them: Firebase takes code as push_name, AppsFlyer
 * takes type as af_push_name, and AppMetrica gets only the landing id and name. Nothing is kept
 * between calls.
 */
package com.dornedex.data.repository

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import android.app.Application
import com.dornedex.domain.repository.analytics.QuadStringTracker

import io.appmetrica.analytics.AppMetrica

class PushAnalytics(
    private val context: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appsFlyerLib: AppsFlyerLib,
): QuadStringTracker {
    override fun trackQuad(id: String, name: String, code: String, type: String) {
        // id and name go to landing_id and landing_name, and code is the push name here.
        firebaseAnalytics.logEvent("push_click", ParametersBuilder().apply {
                param("landing_id", id)
                param("landing_name", name)
                param("push_name", code)
            }.bundle)

        // In this event, type is the value sent as the push name.
        appsFlyerLib.logEvent(
            context,
            "af_push_click",
            mapOf(
                "af_landing_id" to id,
                "af_landing_name" to name,
                "af_push_name" to type
            )
        )

        AppMetrica.reportEvent("push_click", mapOf(
            "landing_id" to id,
            "landing_name" to name
        ))
    }
}
