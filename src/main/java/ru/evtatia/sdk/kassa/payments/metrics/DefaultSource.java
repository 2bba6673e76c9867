/*
 * Reports the fixed value "Default" under the key chosen by the constructor's type.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class DefaultSource extends MetricName {

    @Override
    public final String getValue() {
        return "Default";
    }

    public DefaultSource(int i) {
        super(i);
    }
}
