/*
 * Reports the fixed value "recurring-card" under the metric key that the constructor's type
 * selects.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class RecurringCardSource extends MetricName {

    @Override
    public final String getValue() {
        return "recurring-card";
    }

    public RecurringCardSource(int i) {
        super(i);
    }
}
