/*
 * Reports "Fail", the same value as FailResult, under the constructor-selected key.
 */
package ru.evtatia.sdk.kassa.payments.metrics;

public final class FailSource extends MetricName {

    @Override
    public final String getValue() {
        return "Fail";
    }

    public FailSource(int i) {
        super(i);
    }
}
