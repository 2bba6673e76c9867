/*
 * Reports video playback progress to Firebase and AppMetrica under the same item_care_video event
 * name and parameter key.
 */
package com.dornedex.data.repository

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.dornedex.domain.repository.analytics.StringTracker
import io.appmetrica.analytics.AppMetrica

class VideoAnalyticsRepository(
    private val firebaseAnalytics: FirebaseAnalytics,
) : StringTracker {

    /**
     * progressPercent is a string forwarded as is, with no parsing or range check, so its format
     * is whatever the caller passes.
     */
    override fun trackString(progressPercent: String) {
        val params = ParametersBuilder()
        params.param("video_progress_percent", progressPercent)
        firebaseAnalytics.logEvent("item_care_video", params.bundle)
        AppMetrica.reportEvent(
            "item_care_video", mapOf(
                Pair("video_progress_percent", progressPercent)
            )
        )
    }
}
