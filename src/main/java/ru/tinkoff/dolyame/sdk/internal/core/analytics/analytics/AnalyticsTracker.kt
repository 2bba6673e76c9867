/*
 * AnalyticsSink hands each event it builds to every tracker in the registry.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics

import ru.tinkoff.dolyame.sdk.internal.core.analytics.event.AnalyticsEvent

/** Получатель аналитических событий СДК */
internal interface AnalyticsTracker {
    fun trackEvent(event: AnalyticsEvent)
}
