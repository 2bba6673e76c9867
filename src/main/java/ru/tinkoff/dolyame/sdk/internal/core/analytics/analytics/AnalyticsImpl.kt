/*
 * Gives screen code a sink that sends events to every registered tracker.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics

/** Аналитика экранов */
internal class AnalyticsImpl(providerContainer: TrackerRegistry) {
    val tracker = AnalyticsSink(providerContainer)
}
