package ru.evtatia.sdk.kassa.payments.metrics;

/**
 * Value is always "evtatiaApp"; the name still follows the constructor's type.
 */
public final class EvtatiaAppSource extends MetricName {

    @Override
    public final String getValue() {
        return "evtatiaApp";
    }

    public EvtatiaAppSource(int i) {
        super(i);
    }
}
