/*
 * Reports the fixed value "Shown" under the key chosen by the constructor's type.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class ShownStatus extends MetricName {

    @Override
    public final String getValue() {
        return "Shown";
    }

    public ShownStatus(int i) {
        super(i);
    }
}
