package ru.evtatia.sdk.kassa.payments.metrics;

/**
 * Overrides the name, not the value, so the value stays the type's key.
 */
public final class FailStatus extends MetricName {

    @Override
    public final String getName() {
        return "Fail";
    }

    public FailStatus(int i) {
        super(i);
    }
}
