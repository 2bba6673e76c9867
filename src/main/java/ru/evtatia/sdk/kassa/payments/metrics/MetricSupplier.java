/*
 * A Kotlin Function0 that returns the MetricName held in its mutable metric field, or null.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

import kotlin.jvm.functions.Function0;

public final class MetricSupplier implements Function0 {
    public MetricName metric;

    @Override
    public final Object invoke() {
        return this.metric;
    }
}
