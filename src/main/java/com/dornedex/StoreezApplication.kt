/*
 * Starts the application while timing its creation for Sentry app start metrics, then initializes
 * the injected app initializer and resources repository.
 */
package com.dornedex

import android.os.SystemClock
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.managers.AppInitializer
import io.sentry.android.core.performance.AppStartMetrics
import javax.inject.Inject

class StoreezApplication : StoreezBaseApplication() {

    @Inject
    lateinit var analyticsManager: AppInitializer

    @Inject
    lateinit var resourcesRepository: ResourcesRepository

    override fun onCreate() {
        // Records the start of application creation for Sentry's app start metrics, only once
        val uptimeMillis = SystemClock.uptimeMillis()
        val appStartTime = AppStartMetrics.getInstance()
        val span = appStartTime.applicationOnCreateTimeSpan
        // A zero start means no earlier start was recorded, so the start time is set only once,
        // and lifecycle callbacks are registered only in that case.
        if (span.startUptimeMs == 0L) {
            span.setStartedAt(uptimeMillis)
            appStartTime.registerLifecycleCallbacks(this)
        }

        super.onCreate()

        // Both fields are lateinit and must already be injected when super.onCreate() returns,
        // because reading them earlier throws.
        analyticsManager.initialize()
        resourcesRepository.init()

        // Called last so the measured creation span covers super.onCreate() and both
        // initializations.
        AppStartMetrics.onApplicationPostCreate(this)
    }
}
