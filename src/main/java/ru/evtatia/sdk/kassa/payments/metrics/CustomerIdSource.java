/*
 * Reports the fixed value "CustomerId" under the metric key that the constructor's type selects.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class CustomerIdSource extends MetricName {

    @Override
    public final String getValue() {
        return "CustomerId";
    }

    public CustomerIdSource(int i) {
        super(i);
    }
}
