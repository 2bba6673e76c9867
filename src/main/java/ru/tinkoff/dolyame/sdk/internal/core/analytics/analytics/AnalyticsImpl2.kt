package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics

/** Общая аналитика СДК (открытие, закрытие) */
internal class AnalyticsImpl2(providerContainer: TrackerRegistry) {
    val analytics = AnalyticsSink(providerContainer)
}
