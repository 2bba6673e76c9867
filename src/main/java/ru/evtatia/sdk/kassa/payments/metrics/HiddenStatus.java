/*
 * Reports the fixed value "Hidden" under the key chosen by the constructor's type.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class HiddenStatus extends MetricName {

    @Override
    public final String getValue() {
        return "Hidden";
    }

    public HiddenStatus(int i) {
        super(i);
    }
}
