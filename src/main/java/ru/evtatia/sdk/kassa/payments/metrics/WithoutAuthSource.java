/*
 * Reports the fixed value "withoutAuth" under the metric key that the constructor's type selects.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class WithoutAuthSource extends MetricName {

    @Override
    public final String getValue() {
        return "withoutAuth";
    }

    public WithoutAuthSource(int i) {
        super(i);
    }
}
