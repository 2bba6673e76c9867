package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics

import ru.tinkoff.dolyame.sdk.internal.core.analytics.event.AnalyticsEvent

/** Builds an event under [name], lets [configurator] fill its parameters and hands it to every tracker. */
internal class AnalyticsSink(private val registry: TrackerRegistry) {
    fun trackEvent(name: String, configurator: (AnalyticsEvent) -> Unit) {
        val event = AnalyticsEvent(LinkedHashMap(), name).also(configurator)
        registry.trackers.forEach { it.trackEvent(event) }
    }
}
