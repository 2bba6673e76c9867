package com.dornedex.managers

import com.google.firebase.analytics.FirebaseAnalytics
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import com.dornedex.R
import android.app.Application
import com.dornedex.domain.repository.AppInfoRepository
import com.dornedex.domain.repository.ResourcesRepository

/**
 * Start-up work of the application: analytics collection and AppMetrica's sending follow the build (production only)
 * and the saved language is applied before the first screen.
 */
class AppInitializer(
    private val context: Application,
    private val appInfoRepository: AppInfoRepository,
    private val resourcesRepository: ResourcesRepository,
) {
    fun initialize() {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(appInfoRepository.isProd)
        AppMetrica.activate(context, AppMetricaConfig.newConfigBuilder(context.getString(R.string.appmetrica_api_key))
            .withDataSendingEnabled(appInfoRepository.isProd).build())
        resourcesRepository.setLanguage(resourcesRepository.getLanguage())
    }
}
