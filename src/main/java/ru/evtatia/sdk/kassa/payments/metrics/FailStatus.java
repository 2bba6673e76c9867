/*
 * Reports "Fail", the same value as FailResult, under the constructor-selected key.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class FailStatus extends MetricName {

    @Override
    public final String getValue() {
        return "Fail";
    }

    public FailStatus(int i) {
        super(i);
    }
}
