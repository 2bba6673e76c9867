package com.dornedex.managers

import com.google.firebase.analytics.FirebaseAnalytics
import android.app.Application
import com.dornedex.domain.repository.AppInfoRepository
import com.dornedex.domain.repository.ResourcesRepository

/**
 * Start-up work of the application: analytics collection follows the build (production only)
 * and the saved language is applied before the first screen.
 */
class AppInitializer(
    private val context: Application,
    private val appInfoRepository: AppInfoRepository,
    private val resourcesRepository: ResourcesRepository,
) {
    fun initialize() {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(appInfoRepository.isProd)
        resourcesRepository.setLanguage(resourcesRepository.getLanguage())
    }
}
