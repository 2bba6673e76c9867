package ru.evtatia.sdk.kassa.payments.metrics;

/**
 * Overrides the name, not the value, so the value stays the type's key.
 */
public final class SuccessStatus extends MetricName {

    @Override
    public final String getName() {
        return "Success";
    }

    public SuccessStatus(int i) {
        super(i);
    }
}
