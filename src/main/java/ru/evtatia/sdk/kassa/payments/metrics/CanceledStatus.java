/*
 * Reports the fixed value "Canceled" under the key chosen by the constructor's type.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class CanceledStatus extends MetricName {

    @Override
    public final String getValue() {
        return "Canceled";
    }

    public CanceledStatus(int i) {
        super(i);
    }
}
