/*
 * Reports the fixed value "Custom" under the key chosen by the constructor's type.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class CustomSource extends MetricName {

    @Override
    public final String getValue() {
        return "Custom";
    }

    public CustomSource(int i) {
        super(i);
    }
}
