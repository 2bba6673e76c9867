/*
 * Keeps only the AnalyticsTracker items from an untyped list.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics

internal class TrackerRegistry(
    trackers: List<*>,
) {
    /**
     * Nulls and other types are dropped, and duplicates collapse in first-seen order: [a, null,
     * "x", a, b] gives {a, b}.
     */
    val trackers = trackers.mapNotNullTo(LinkedHashSet<AnalyticsTracker>()) { it as? AnalyticsTracker }
}
