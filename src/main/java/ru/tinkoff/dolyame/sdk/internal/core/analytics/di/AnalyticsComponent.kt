/*
 * Builds the analytics objects from one AnalyticsDependencies and hands each out as a single
 * cached instance per component. Each property is created on first read through Kotlin's default
 * synchronized lazy, so later reads, even from other threads, return the same object, and all four
 * share dependencies.providerContainer.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.di

import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.AnalyticsImpl
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.AnalyticsImpl2
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.AnalyticsManager
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.PhoneAnalytics
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.AnalyticsDependencies

internal class AnalyticsComponent(
    private val dependencies: AnalyticsDependencies
) {
    val tracker: AnalyticsImpl by lazy {
        AnalyticsImpl(
            providerContainer = dependencies.providerContainer
        )
    }

    val eventSender: AnalyticsImpl2 by lazy {
        AnalyticsImpl2(
            providerContainer = dependencies.providerContainer
        )
    }

    /**
     * The only one of the four that also takes the logger from dependencies.
     */
    val manager: AnalyticsManager by lazy {
        AnalyticsManager(
            logger = dependencies.logger,
            providerContainer = dependencies.providerContainer
        )
    }

    val provider: PhoneAnalytics by lazy {
        PhoneAnalytics(
            providerContainer = dependencies.providerContainer
        )
    }
}
