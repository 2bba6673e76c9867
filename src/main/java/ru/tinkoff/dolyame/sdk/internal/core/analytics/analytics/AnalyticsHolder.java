/*
 * Wraps one AnalyticsSink and exposes it unchanged through the public final tracker field.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics;

public final class AnalyticsHolder {
    public final AnalyticsSink tracker;

    public AnalyticsHolder(AnalyticsSink analyticsSink) {
        this.tracker = analyticsSink;
    }
}
