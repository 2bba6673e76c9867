package ru.evtatia.sdk.kassa.payments.metrics;

/**
 * One name/value parameter of a payment metric event.
 */
public abstract class MetricParam {
    public abstract String getName();

    public abstract String getValue();
}
