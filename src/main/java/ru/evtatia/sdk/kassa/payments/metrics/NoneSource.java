/*
 * Reports the fixed value "None" under the key chosen by the constructor's type.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class NoneSource extends MetricName {

    @Override
    public final String getValue() {
        return "None";
    }

    public NoneSource(int i) {
        super(i);
    }
}
