/*
 * Reports "Success", the same value as SuccessResult, under the constructor-selected key.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class SuccessStatus extends MetricName {

    @Override
    public final String getValue() {
        return "Success";
    }

    public SuccessStatus(int i) {
        super(i);
    }
}
