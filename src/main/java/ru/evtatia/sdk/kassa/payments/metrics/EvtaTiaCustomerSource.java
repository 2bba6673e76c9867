package ru.evtatia.sdk.kassa.payments.metrics;

/**
 * Value is always "EvtaTia, CustomerId", a single string containing the comma.
 */
public final class EvtaTiaCustomerSource extends MetricName {

    @Override
    public final String getValue() {
        return "EvtaTia, CustomerId";
    }

    public EvtaTiaCustomerSource(int i) {
        super(i);
    }
}
