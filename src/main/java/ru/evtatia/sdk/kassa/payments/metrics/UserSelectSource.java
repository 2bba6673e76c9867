/*
 * Reports the fixed value "userSelect" under the metric key that the constructor's type selects.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class UserSelectSource extends MetricName {

    @Override
    public final String getValue() {
        return "userSelect";
    }

    public UserSelectSource(int i) {
        super(i);
    }
}
