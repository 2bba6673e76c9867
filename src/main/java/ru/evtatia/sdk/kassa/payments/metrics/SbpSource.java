/*
 * Reports the fixed value "sbp" under the key chosen by the constructor's type.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class SbpSource extends MetricName {

    @Override
    public final String getValue() {
        return "sbp";
    }

    public SbpSource(int i) {
        super(i);
    }
}
