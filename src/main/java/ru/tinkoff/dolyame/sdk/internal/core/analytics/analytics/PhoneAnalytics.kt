/*
 * Gives phone-entry code a sink that sends events to every registered tracker.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics

/** Аналитика ввода телефона */
internal class PhoneAnalytics(providerContainer: TrackerRegistry) {
    val analytics = AnalyticsSink(providerContainer)
}
