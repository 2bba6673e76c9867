package ru.evtatia.sdk.kassa.payments.metrics;

/**
 * Value is always "evtaTiaLogin"; the name still follows the constructor's type.
 */
public final class EvtaTiaLoginSource extends MetricName {

    @Override
    public final String getValue() {
        return "evtaTiaLogin";
    }

    public EvtaTiaLoginSource(int i) {
        super(i);
    }
}
